// Stand-in for AppLovin's SDK entry: initializing contacts nothing and reports nothing.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setMediationProvider(String provider) {
    }

    /** No ad server here, so the listener is never called. */
    public void initializeSdk(SdkInitializationListener listener) {
    }
}
