// Stand-in for the ads SDK interstitial/offer wall loader: a() requests, b() shows; m tells if one is loaded.
package com.ads.androidsdk.sdk.format;

import android.app.Activity;

public class i {
    /** True once an ad is loaded. The stand-in loads none, so only a test sets it. */
    public boolean m;
    public String a, b_4, c, d, e, f, g, h, i, j, k;

    public i(Activity activity) {
    }

    /** Requests an ad. No ad network here, so m stays as it is. */
    public void a() {
    }

    /** Shows the loaded ad once: it is used up afterwards. */
    public void b() {
        m = false;
    }
}
