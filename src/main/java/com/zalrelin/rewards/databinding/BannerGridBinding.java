/*
 * Holds the views of one banner-and-grid screen for direct field access. Every field is final and
 * set once from the constructor arguments with no null checks, so a missing view is stored as null
 * and fails only when a caller uses it.
 */
package com.zalrelin.rewards.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class BannerGridBinding {
    public final BannerLayout bannerView;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final RelativeLayout containerLayout;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;

    /**
     * iconView and secondIconView are both ImageViews passed next to each other, so swapping the
     * arguments swaps the fields with no error.
     */
    public BannerGridBinding( RelativeLayout rootView, BannerLayout bannerView, ImageView iconView,
            ImageView secondIconView, RelativeLayout containerLayout, LottieAnimationView animationView, RecyclerView recyclerView) {
        this.bannerView = bannerView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.containerLayout = containerLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
