package com.unity3d.mediation;

import android.content.Context;
import android.widget.FrameLayout;

import com.unity3d.mediation.logger.Logger;

/**
 * Banner slot. No ad source is wired in, so a refresh only logs.
 */
public final class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    /** Refreshes the banner in view. */
    public static void k(BannerAdView view) {
        Logger.debug("Banner refresh requested; no ad source available.");
    }
}
