package com.veldavex.sdk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.veldavex.sdk.SdkConfig;
import com.veldavex.sdk.ui.activity.VeldaVexWallActivity;

/**
 * Offer wall entry point. a(activity) checks SdkConfig and opens the wall; events go to a_5.
 */
public final class a {
    private static a instance;
    public com.veldavex.sdk.interfaces.a a_5;

    public static synchronized a b() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /**
     * Runs on the next main loop turn, so a listener set right after this call still hears the
     * outcome.
     */
    public void a(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SdkConfig config = SdkConfig.getInstance();
            if (TextUtils.isEmpty(config.appId) || TextUtils.isEmpty(config.secretKey) || TextUtils.isEmpty(config.userId)) {
                if (a_5 != null) a_5.onOTOfferWallInitFail("App id, secret key and user id are required");
                return;
            }
            if (a_5 != null) a_5.onOTOfferWallInitSuccess();
            activity.startActivity(new Intent(activity, VeldaVexWallActivity.class));
            if (a_5 != null) a_5.onOTOfferWallOpened();
        });
    }
}
