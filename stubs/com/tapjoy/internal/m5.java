// Stand-in for Tapjoy's log: a(priority, message, throwable) writes to logcat.
package com.tapjoy.internal;

import android.util.Log;

public final class m5 {
    public static void a(int priority, String message, Throwable throwable) {
        String text = throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
        Log.println(priority, "TapjoyLog", text);
    }
}
