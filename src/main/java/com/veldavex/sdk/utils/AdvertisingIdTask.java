package com.veldavex.sdk.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising id off the main thread, caches it in advertisingId and hands it to the
 * callback (null when it could not be read).
 */
public final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
    public static String advertisingId;
    private final Context context;
    private final AdIdCallback callback;

    public interface AdIdCallback {
        void onAdIdReceived(String advertisingId);
    }

    public AdvertisingIdTask(Context context, AdIdCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String id) {
        if (!TextUtils.isEmpty(id)) {
            advertisingId = id;
        }
        if (callback != null) {
            callback.onAdIdReceived(id);
        }
    }
}
