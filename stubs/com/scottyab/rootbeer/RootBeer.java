// Stand-in for RootBeer: looks for root traces in real files and installed packages.
package com.scottyab.rootbeer;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

public final class RootBeer {
    private static final String[] BIN_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/", "/data/local/xbin/"};

    private final Context context;

    public RootBeer(Context context) {
        this.context = context;
    }

    /** Whether the named binary is in one of the usual root folders. */
    public boolean checkForBinary(String name) {
        for (String dir : BIN_DIRS) {
            if (new File(dir + name).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Dangerous system properties; here, whether a superuser package file is present. */
    public boolean checkForDangerousProps() {
        return new File("/system/app/Superuser.apk").exists();
    }

    /** Whether the system folder can be written. */
    public boolean checkForRWPaths() {
        File system = new File("/system");
        return system.exists() && system.canWrite();
    }

    /** No native check here. */
    public boolean checkForRootNative() {
        return false;
    }

    /** Whether an su binary is present. */
    public boolean checkSuExists() {
        return checkForBinary("su");
    }

    /** Whether any of the packages is installed. */
    public boolean isAnyPackageFromListInstalled(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        for (String name : packages) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }

    /** Whether a known root manager app is installed. */
    public boolean detectRootManagementApps() {
        return isAnyPackageFromListInstalled(java.util.Arrays.asList(com.google.android.material.shape.e.k));
    }
}
