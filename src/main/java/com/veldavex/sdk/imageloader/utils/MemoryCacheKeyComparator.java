package com.veldavex.sdk.imageloader.utils;

import java.util.Comparator;

/**
 * Compares memory cache keys by their uri only, so one image in two sizes counts as equal.
 */
public class MemoryCacheKeyComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        return uri(first).compareTo(uri(second));
    }

    private static String uri(String key) {
        int cut = key.lastIndexOf('_');
        return cut < 0 ? key : key.substring(0, cut);
    }
}
