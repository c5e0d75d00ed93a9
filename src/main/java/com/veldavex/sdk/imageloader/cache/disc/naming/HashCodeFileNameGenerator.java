package com.veldavex.sdk.imageloader.cache.disc.naming;

/**
 * Names a cached image file by its uri's hash code.
 */
public class HashCodeFileNameGenerator {
    public String generate(String uri) {
        return String.valueOf(uri.hashCode());
    }
}
