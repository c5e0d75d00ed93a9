// Stand-in for the image loader's cache directory lookup (obfuscated name): external cache when wanted and present, else the app cache.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;

public final class q92 {
    public static File e(Context context, boolean preferExternal) {
        File dir = preferExternal ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }
}
