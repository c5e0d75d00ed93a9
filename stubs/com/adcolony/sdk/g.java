// Stand-in for AdColony's logger kept under this short name: c(level, kind, message, report) writes to logcat.
package com.adcolony.sdk;

import android.util.Log;

public final class g {
    private g() {
    }

    public static void c(int level, int kind, String message, boolean report) {
        Log.println(kind == 0 ? Log.INFO : Log.WARN, "AdColony", message);
    }
}
