/*
 * Provides static helpers: an advertising ID lookup that reuses a cached value, a color lookup
 * across API levels, one-time setup of the shared image loader, and a check and request for
 * permission to read external storage. initImageLoader fills a configuration builder with fixed
 * sizes, supplies defaults for any part not yet set, and installs the result in the ImageLoader
 * singleton only if none is installed yet.
 */
package com.veldavex.sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import ai.calnovex.sdk.c;
import com.veldavex.sdk.imageloader.cache.disc.DiskCache;
import com.veldavex.sdk.imageloader.cache.disc.impl.UnlimitedDiskCache;
import com.veldavex.sdk.imageloader.cache.disc.impl.ext.LruDiskCache;
import com.veldavex.sdk.imageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.veldavex.sdk.imageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.veldavex.sdk.imageloader.cache.memory.impl.LruMemoryCache;
import com.veldavex.sdk.imageloader.cache.memory.impl.WeakMemoryCache;
import com.veldavex.sdk.imageloader.core.DefaultConfigurationFactory;
import com.veldavex.sdk.imageloader.core.DisplayImageOptions;
import com.veldavex.sdk.imageloader.core.ImageLoader;
import com.veldavex.sdk.imageloader.core.ImageLoaderConfiguration;
import com.veldavex.sdk.imageloader.core.ImageLoaderEngine;
import com.veldavex.sdk.imageloader.core.decode.BaseImageDecoder;
import com.veldavex.sdk.imageloader.core.download.BaseImageDownloader;
import com.veldavex.sdk.imageloader.utils.MemoryCacheKeyComparator;
import com.veldavex.sdk.imageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

public final class SdkUtils {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The static AdvertisingIdTask.advertisingId acts as the cache. While it is null or empty, a
     * new task is started, so each call before the first ID arrives starts its own task; once it
     * is set, the callback gets it at once on the caller's thread, and a null callback is skipped.
     */
    public static void getAdvertisingId(Context context, AdvertisingIdTask.AdIdCallback adIdCallback) {
        if (TextUtils.isEmpty(AdvertisingIdTask.advertisingId)) {
            new AdvertisingIdTask(context, adIdCallback).execute(new Void[0]);
        } else if (adIdCallback != null) {
            adIdCallback.onAdIdReceived(AdvertisingIdTask.advertisingId);
        }
    }

    public static int getColorCompat(Context context, int colorRes) {
        // Context.getColor exists from API 23; older versions go through Resources without a
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorRes);
        }
        return context.getResources().getColor(colorRes);
    }

    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Set here so that the finished memory cache is wrapped in FuzzyKeyMemoryCache further
        // down.
        builder.denyCacheImageMultipleSizesInMemory = true;
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            c.k(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.tasksProcessingType = 1;
        builder.memoryCache = new WeakMemoryCache();
        // Only this 2 MB (2097152 byte) LRU cache stays set; the weak cache assigned just before
        // is overwritten.
        builder.memoryCache = new LruMemoryCache(2097152);
        if (builder.diskCache != null) {
            c.k(Log.WARN, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 10485760 bytes is 10 MB; together with the 100-file limit below, it makes the disk cache
        // a limited one.
        builder.diskCacheSize = 10485760;
        if (builder.diskCache != null) {
            c.k(Log.WARN, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        builder.diskCacheFileCount = 100;
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Both executors are made the same way; an executor already on the builder is kept and
        // flagged as custom instead.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = (ThreadPoolExecutor) DefaultConfigurationFactory.createExecutor(3, 3, builder.tasksProcessingType);
        } else {
            builder.customExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = (ThreadPoolExecutor) DefaultConfigurationFactory.createExecutor(3, 3, builder.tasksProcessingType);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            Context builderContext = builder.context;
            HashCodeFileNameGenerator fileNameGenerator = builder.diskCacheFileNameGenerator;
            long cacheSize = builder.diskCacheSize;
            int fileCount = builder.diskCacheFileCount;
            File reserveCacheDir = StorageUtils.getCacheDirectory(builderContext, false);
            // The "uil-images" subdirectory is used when it exists or can be made; otherwise the
            // cache directory itself is kept.
            File file = new File(reserveCacheDir, "uil-images");
            boolean hasLimits = true;
            if (file.exists() || file.mkdir()) {
                reserveCacheDir = file;
            }
            DiskCache discCache = null;
            // Limits are dropped only when both size and file count are zero or less; with 10 MB
            // and 100 files set above, the LRU branch is taken.
            if (cacheSize <= 0 && fileCount <= 0) {
                hasLimits = false;
            }
            if (hasLimits) {
                File cacheDir = StorageUtils.getCacheDirectory(builderContext, true);
                File file2 = new File(cacheDir, "uil-images");
                if (file2.exists() || file2.mkdir()) {
                    cacheDir = file2;
                }
                try {
                    // The LRU cache writes under cacheDir, with reserveCacheDir as its second
                    // directory, and is given both the byte size and the file count.
                    discCache = new LruDiskCache(cacheDir, reserveCacheDir, fileNameGenerator, cacheSize, fileCount);
                } catch (IOException e) {
                    c.e(e);
                    // The limited cache could not be opened, so fall back to an unlimited one
                    discCache = new UnlimitedDiskCache(StorageUtils.getCacheDirectory(builderContext, true), reserveCacheDir, fileNameGenerator);
                }
            } else {
                // Without limits, the unlimited cache uses the bare cache directory, not its
                // "uil-images" subdirectory.
                discCache = new UnlimitedDiskCache(StorageUtils.getCacheDirectory(builderContext, true), reserveCacheDir, fileNameGenerator);
            }
            builder.diskCache = discCache;
        }
        if (builder.memoryCache == null) {
            Context builderContext = builder.context;
            ActivityManager activityManager = (ActivityManager) builderContext.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            int largeMemoryClass = memoryClass;
            boolean largeHeap = false;
            // Only when ApplicationInfo.FLAG_LARGE_HEAP is set does the larger memory class apply.
            if ((builderContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                largeHeap = true;
            }
            if (largeHeap) {
                largeMemoryClass = activityManager.getLargeMemoryClass();
            }
            builder.memoryCache = new LruMemoryCache(1048576 * largeMemoryClass / 8);
        }
        if (builder.denyCacheImageMultipleSizesInMemory) {
            // The flag is true here, so the 2 MB LRU cache ends up wrapped, with
            // MemoryCacheKeyComparator comparing keys.
            builder.memoryCache = new FuzzyKeyMemoryCache(builder.memoryCache, new MemoryCacheKeyComparator());
        }
        // Downloader, decoder and default display options get plain defaults only when the builder
        // has none.
        if (builder.downloader == null) {
            builder.downloader = new BaseImageDownloader(builder.context);
        }
        if (builder.decoder == null) {
            builder.decoder = new BaseImageDecoder();
        }
        if (builder.defaultDisplayImageOptions == null) {
            builder.defaultDisplayImageOptions = new DisplayImageOptions(new DisplayImageOptions.Builder());
        }
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration(builder);
        // Locking on the singleton stops two concurrent calls from both installing an engine; the
        // first configuration wins, and later calls only log a warning, leaving the existing
        // engine in place.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                c.d("Initialize ImageLoader with configuration");
                imageLoader.engine = new ImageLoaderEngine(configuration);
                imageLoader.configuration = configuration;
            } else {
                c.k(Log.WARN, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
    }

    public static boolean hasStoragePermission(Context context) {
        // Below API 23 permissions are granted at install time, so true is returned without a
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public static void requestStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result comes back to the activity's onRequestPermissionsResult with request code
            // 113; below API 23 nothing is requested.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 113);
        }
    }
}
