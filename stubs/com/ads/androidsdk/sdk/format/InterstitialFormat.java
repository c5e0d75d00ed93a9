// Stand-in for the ads SDK interstitial format: keeps the network and ids; shows no ad.
package com.ads.androidsdk.sdk.format;

import android.app.Activity;

public class InterstitialFormat {
    public String network;
    public String placementId;
    public String adColonyZoneId;

    public InterstitialFormat(Activity activity) {
    }

    /** No ad network here, so no interstitial appears. */
    public void show() {
    }
}
