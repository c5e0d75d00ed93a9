/*
 * Starts several ad SDKs for one activity in a fixed order: AdMob with Audience Network, StartApp,
 * AppLovin, Unity Mediation, then an AdColony branch, and finally Audience Network once more. The
 * first four blocks each run unless their key field is null. The fields default to empty strings,
 * so a block is skipped only when a caller sets its field to null before initialize. The listeners
 * passed to the SDKs are the small classes in this package.
 */
package com.zalrelin.rewards.extra;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.adcolony.sdk.a0;
import com.adcolony.sdk.g;
import com.adcolony.sdk.i1;
import com.adcolony.sdk.s0;
import com.adcolony.sdk.u3;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.util.concurrent.ExecutorService;

/**
 * Starts each ad SDK using the key fields set on this object. Set the fields before calling
 * initialize, which returns this same instance.
 */
public final class AdSdkInitializer {
    public String admobAppId;
    public String startAppId;
    public String appLovinKey;
    public String unityGameId;
    public Activity activity;
    public boolean initialized;

    public AdSdkInitializer(Activity activity) {
        admobAppId = "";
        startAppId = "";
        appLovinKey = "";
        unityGameId = "";

        this.initialized = true;
        this.activity = activity;
    }

    public final AdSdkInitializer initialize() {
        if (!initialized) initialized = true;
        //AdMob SDK Initialize
        if (admobAppId != null) {
            MobileAds.initialize(activity, new AdMobInitListener());
            // Audience Network setup here is attempted only when isInitialized reports false, so a
            // repeated initialize call does not rebuild its settings.
            if (!AudienceNetworkAds.isInitialized(activity))
                AudienceNetworkAds.buildInitSettings(activity).withInitListener(new com.ads.androidsdk.sdk.util.AudienceNetworkInitListener()).initialize();

        }
        //StartApp SDK Initialize
        if (startAppId != null) {
            // StartApp gets the key with false as its third argument, then test ads and the splash
            // are switched off, and consent is recorded as true with the current time in
            // milliseconds.
            StartAppSDK.init(
                    activity, startAppId, false);
            StartAppSDK.setTestAdsEnabled(false);
            StartAppAd.disableSplash();
            long now = System.currentTimeMillis();
            StartAppSDK.setUserConsent(activity, "pas", now, true);
        }
        //AppLovin SDK Initialize
        if (appLovinKey != null) {
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.getInstance(activity).initializeSdk(new AppLovinInitListener());
        }

        // UnityAds SDK Initialize
        if (unityGameId != null) {
            UnityMediation.initialize(InitializationConfiguration.builder().setGameId(unityGameId).setInitializationListener(new UnityInitListener()).build());
        }

        //AdColony configuration
        Context adColonyContext = activity;
        ExecutorService executorService = com.adcolony.sdk.b.a_5;
        // Exactly one of three branches runs. The first runs when u3.a(0, null) is true, the
        // second when both the activity and a0.a are null, and the third otherwise. Each branch
        // ends by passing a message string to g.c, and none of them throws.
        if (u3.a(0, null)) {
            g.c(0, 1, "Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.", false);
        } else if ((adColonyContext == null ? a0.a : adColonyContext) == null) {
            g.c(0, 1,
                    "Ignoring call to AdColony.configure() as the provided Activity or Application context is null and we do not currently hold a reference to either for our use.",
                    false);
        } else {
            // Looper.prepare is called only on a thread that has no Looper yet, because preparing
            // a thread twice throws.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            s0.i(new i1(), "origin_store", "google");
            if (a0.e() && !s0.k((i1) a0.c().s().d, "reconfigurable") && !((String) a0.c().s().c).equals("")) {
                g.c(0, 1,
                        "Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.",
                        false);
            } else {
                g.c(0, 0, "AdColony.configure() called with an empty app id String.", false);
            }
        }

        // This call runs whatever the key fields hold, even when the AdMob block above was
        // skipped.
        AudienceNetworkAds.initialize(activity);
        return this;
    }

}
