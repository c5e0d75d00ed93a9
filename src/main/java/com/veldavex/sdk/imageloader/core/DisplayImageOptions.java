package com.veldavex.sdk.imageloader.core;

/**
 * How an image is shown. Only the defaults are used.
 */
public final class DisplayImageOptions {
    public DisplayImageOptions(Builder builder) {
    }

    public static class Builder {
    }
}
