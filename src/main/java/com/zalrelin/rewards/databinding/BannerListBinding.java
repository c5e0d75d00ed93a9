/*
 * Holds the banner, icon, container, animation and list views of one screen as final fields set
 * once by the constructor. No argument is checked, so a null view is kept as null and fails only
 * when a caller uses that field.
 */
package com.zalrelin.rewards.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class BannerListBinding {
    public final BannerLayout bannerView;
    public final ImageView iconView;
    public final RelativeLayout containerLayout;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;

    public BannerListBinding( RelativeLayout rootView, BannerLayout bannerView, ImageView iconView,
            RelativeLayout containerLayout, LottieAnimationView animationView, RecyclerView recyclerView) {
        this.bannerView = bannerView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
