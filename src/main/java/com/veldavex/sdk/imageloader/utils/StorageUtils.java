package com.veldavex.sdk.imageloader.utils;

import android.content.Context;

import java.io.File;

/**
 * Cache directory lookup: the external cache when wanted and present, else the app cache.
 */
public final class StorageUtils {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = preferExternal ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }
}
