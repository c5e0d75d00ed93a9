/*
 * Key-to-bitmap store that the loader's memory caches implement. keys() lets a wrapper scan the
 * entries.
 */
package com.veldavex.sdk.imageloader.cache.memory;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Decoded bitmaps by key ("uri_WxH").
 */
public interface MemoryCache {
    Bitmap get(String key);

    void put(String key, Bitmap value);

    void remove(String key);

    Collection<String> keys();
}
