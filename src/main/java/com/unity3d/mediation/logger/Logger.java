/*
 * Static wrappers over android.util.Log, one per priority, all writing under the same tag.
 */
package com.unity3d.mediation.logger;

import android.util.Log;

/** Unity Mediation's log: writes to logcat under one tag. */
public final class Logger {
    private static final String TAG = "UnityMediation";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        // String.valueOf logs a null message as "null", and Log.e appends the throwable's stack
        // trace.
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
