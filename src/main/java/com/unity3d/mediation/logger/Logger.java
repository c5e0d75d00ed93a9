// Stand-in for the logger Unity Mediation's code calls: writes to logcat under one tag.
package com.airbnb.lottie.model.content;

import android.util.Log;

public final class a {
    private static final String TAG = "UnityMediation";

    public static void j(String message) {
        Log.d(TAG, message);
    }

    public static void k(String message) {
        Log.w(TAG, message);
    }

    public static void l(String message) {
        Log.i(TAG, message);
    }

    public static void m(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
