/*
 * Stores bitmaps in a LinkedHashMap kept in access order and tracks their total byte count in
 * size. put evicts from the least recently used end until size is no greater than maxSize.
 */
package com.veldavex.sdk.imageloader.cache.memory.impl;

import android.graphics.Bitmap;

import com.veldavex.sdk.imageloader.cache.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps bitmaps up to maxSize bytes; the least recently used go first.
 */
public class LruMemoryCache implements MemoryCache {
    private final int maxSize;
    private int size;
    /**
     * The true argument orders the map by access, so get and put move an entry to the end, and
     * iteration starts at the least recently used entry.
     */
    private final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<>(0, 0.75f, true);

    public LruMemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized Bitmap get(String key) {
        return map.get(key);
    }

    @Override
    public synchronized void put(String key, Bitmap value) {
        Bitmap old = map.put(key, value);
        // A replaced bitmap's bytes are subtracted, so size counts only the bitmaps stored now.
        size += value.getByteCount() - (old != null ? old.getByteCount() : 0);
        Iterator<Map.Entry<String, Bitmap>> it = map.entrySet().iterator();
        // Example: maxSize 100 holding A (40) and B (40); putting C (40) brings size to 120, A is
        // removed, and size drops to 80. A single bitmap larger than maxSize ends up evicting
        // itself.
        while (size > maxSize && it.hasNext()) {
            size -= it.next().getValue().getByteCount();
            it.remove();
        }
    }

    @Override
    public synchronized void remove(String key) {
        Bitmap old = map.remove(key);
        if (old != null) {
            size -= old.getByteCount();
        }
    }

    @Override
    public synchronized Collection<String> keys() {
        return new ArrayList<>(map.keySet());
    }
}
