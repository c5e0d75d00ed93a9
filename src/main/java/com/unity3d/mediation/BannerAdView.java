package com.unity3d.mediation;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Banner slot. No ad source is wired in, so a refresh only logs.
 */
public final class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    /** Refreshes the banner in view. */
    public static void k(BannerAdView view) {
        com.airbnb.lottie.model.content.a.j("Banner refresh requested; no ad source available.");
    }
}
