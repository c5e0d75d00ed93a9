package ai.calnovex.sdk.util;

/**
 * Told once when a CalnoVex request has finished, whatever its outcome; no value is passed.
 */
public interface OnResponseListener<T> {
    void onResponse();
}
