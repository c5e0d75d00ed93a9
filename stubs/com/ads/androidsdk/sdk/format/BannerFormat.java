// Stand-in for the ads SDK banner format: keeps the network, placement and container; loads no ad.
package com.ads.androidsdk.sdk.format;

import android.app.Activity;
import android.view.View;

public class BannerFormat {
    public String network;
    public String placementId;
    public View container;

    public BannerFormat(Activity activity) {
    }

    /** No ad network here, so nothing is added to the container. */
    public void show() {
    }
}
