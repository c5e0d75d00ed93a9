/*
 * Passes every call straight to the wrapped cache except put. put holds the wrapped cache's
 * monitor so that the scan, the removals and the insert happen as one step with respect to other
 * puts.
 */
package com.veldavex.sdk.imageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.veldavex.sdk.imageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Comparator;

/**
 * Memory cache wrapper: putting an image first drops the entries whose keys the comparator finds
 * equal, i.e. its other sizes.
 */
public final class FuzzyKeyMemoryCache implements MemoryCache {
    private final MemoryCache cache;
    private final Comparator<String> keyComparator;

    public FuzzyKeyMemoryCache(MemoryCache cache, Comparator<String> keyComparator) {
        this.cache = cache;
        this.keyComparator = keyComparator;
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public void put(String key, Bitmap value) {
        synchronized (cache) {
            // With LruMemoryCache and WeakMemoryCache, keys() returns a copy, so removing entries
            // during this loop does not disturb it.
            for (String old : cache.keys()) {
                if (keyComparator.compare(key, old) == 0) {
                    cache.remove(old);
                }
            }
            // The insert happens after the removals, so the new entry is not dropped by its own
            // scan.
            cache.put(key, value);
        }
    }

    @Override
    public void remove(String key) {
        cache.remove(key);
    }

    @Override
    public Collection<String> keys() {
        return cache.keys();
    }
}
