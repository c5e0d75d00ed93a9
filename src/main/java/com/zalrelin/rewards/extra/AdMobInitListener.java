/*
 * Receives the AdMob initialization callback and ignores its status; the initializer in this
 * package passes it to MobileAds.initialize.
 */
package com.zalrelin.rewards.extra;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
