/*
 * Holds the loader's executor, caches, downloader, decoder and default display options as final
 * fields, copied by reference from a Builder. The Builder's fields are public and set directly by
 * the caller. The constructor carries six of them over; it never reads the executor flags,
 * processing type, disk size, file count or name generator.
 */
package com.veldavex.sdk.imageloader.core;

import android.content.Context;

import com.veldavex.sdk.imageloader.cache.disc.naming.HashCodeFileNameGenerator;

import com.veldavex.sdk.imageloader.cache.disc.DiskCache;
import com.veldavex.sdk.imageloader.cache.memory.MemoryCache;
import com.veldavex.sdk.imageloader.core.decode.BaseImageDecoder;
import com.veldavex.sdk.imageloader.core.download.BaseImageDownloader;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The loader's settings, taken from a filled Builder.
 */
public final class ImageLoaderConfiguration {
    /**
     * The pool ImageLoaderEngine.submit hands every load task to.
     */
    public final ThreadPoolExecutor taskExecutor;
    /**
     * Keyed by uri plus view size, as ImageLoader builds the key.
     */
    public final MemoryCache memoryCache;
    /**
     * Keyed by the bare uri and used only for http(s) images.
     */
    public final DiskCache diskCache;
    public final BaseImageDownloader downloader;
    public final BaseImageDecoder decoder;
    public final DisplayImageOptions defaultDisplayImageOptions;

    /**
     * No defaults are filled in here: a field left null on the Builder stays null in the
     * configuration.
     */
    public ImageLoaderConfiguration(Builder builder) {
        taskExecutor = builder.taskExecutor;
        memoryCache = builder.memoryCache;
        diskCache = builder.diskCache;
        downloader = builder.downloader;
        decoder = builder.decoder;
        defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
    }

    /**
     * Settings filled in field by field; unset ones get defaults before the configuration is made.
     */
    public static class Builder {
        public final Context context;
        public boolean denyCacheImageMultipleSizesInMemory;
        public ThreadPoolExecutor taskExecutor;
        public ThreadPoolExecutor taskExecutorForCachedImages;
        public boolean customExecutor;
        public boolean customExecutorForCachedImages;
        public int tasksProcessingType;
        public MemoryCache memoryCache;
        public DiskCache diskCache;
        public long diskCacheSize;
        public int diskCacheFileCount;
        public HashCodeFileNameGenerator diskCacheFileNameGenerator;
        public BaseImageDownloader downloader;
        public BaseImageDecoder decoder;
        public DisplayImageOptions defaultDisplayImageOptions;

        public Builder(Context context) {
            // Keeps the application context, so a builder made from an Activity does not hold that
            // Activity.
            this.context = context.getApplicationContext();
        }
    }
}
