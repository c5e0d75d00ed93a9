/*
 * Empty AppLovin initialization callback that ignores the configuration; the initializer passes it
 * to initializeSdk.
 */
package com.zalrelin.rewards.extra;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
