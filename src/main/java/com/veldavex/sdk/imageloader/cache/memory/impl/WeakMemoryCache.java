/*
 * Stores weak references in a HashMap behind one lock. The garbage collector may clear a bitmap at
 * any time, and its key stays in the map.
 */
package com.veldavex.sdk.imageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.veldavex.sdk.imageloader.cache.memory.MemoryCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Keeps bitmaps only while something else still holds them.
 */
public class WeakMemoryCache implements MemoryCache {
    private final HashMap<String, WeakReference<Bitmap>> map = new HashMap<>();

    @Override
    public synchronized Bitmap get(String key) {
        WeakReference<Bitmap> ref = map.get(key);
        // A cleared reference returns null, the same result as a missing key.
        return ref != null ? ref.get() : null;
    }

    @Override
    public synchronized void put(String key, Bitmap value) {
        map.put(key, new WeakReference<>(value));
    }

    @Override
    public synchronized void remove(String key) {
        map.remove(key);
    }

    @Override
    public synchronized Collection<String> keys() {
        // Keys of cleared bitmaps stay listed until they are removed or overwritten.
        return new ArrayList<>(map.keySet());
    }
}
