package ai.calnovex.sdk;

import android.util.Log;

/**
 * Log helpers of the image loader; every line goes to logcat under the "ImageLoader" tag.
 */
public final class c {
    private static final String TAG = "ImageLoader";

    public static void d(String message) {
        k(Log.DEBUG, null, message);
    }

    public static void e(Throwable ex) {
        k(Log.ERROR, ex, null);
    }

    /**
     * Logs the message at the given priority; a throwable adds its stack trace below the message.
     */
    public static void k(int priority, Throwable ex, String message) {
        String text = message != null ? message : "";
        if (ex != null) {
            text = (message != null ? message : String.valueOf(ex.getMessage())) + "\n" + Log.getStackTraceString(ex);
        }
        Log.println(priority, TAG, text);
    }
}
