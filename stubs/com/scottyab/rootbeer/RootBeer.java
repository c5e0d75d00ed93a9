// Stand-in for RootBeer: looks for root traces in real files and installed packages; a=binary, b=props, c=rw system, d=native, e=su, f=packages, g=root apps.
package com.scottyab.rootbeer;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

public final class a {
    private static final String[] BIN_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/", "/data/local/xbin/"};

    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    /** Whether the named binary is in one of the usual root folders. */
    public boolean a(String name) {
        for (String dir : BIN_DIRS) {
            if (new File(dir + name).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether a superuser package file is present. */
    public boolean b() {
        return new File("/system/app/Superuser.apk").exists();
    }

    /** Whether the system folder can be written. */
    public boolean c() {
        File system = new File("/system");
        return system.exists() && system.canWrite();
    }

    /** No native check here. */
    public boolean d() {
        return false;
    }

    /** Whether an su binary is present. */
    public boolean e() {
        return a("su");
    }

    /** Whether any of the packages is installed. */
    public boolean f(List<String> packages) {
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
    public boolean g() {
        return f(java.util.Arrays.asList(com.google.android.material.shape.e.k));
    }
}
