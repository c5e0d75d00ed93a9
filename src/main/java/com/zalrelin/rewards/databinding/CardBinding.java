/*
 * Groups fourteen views of one card layout into public final fields that callers read directly: a
 * banner area, an image, a container, a Lottie animation, six text views, three circular images
 * and a list. The constructor only copies its arguments into the fields; it looks nothing up and
 * checks nothing for null.
 */
package com.zalrelin.rewards.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A class to bind views.
 */
public final class CardBinding {

    public final BannerLayout bannerLayout;

    public final ImageView imageView;

    public final RelativeLayout containerLayout;

    public final LottieAnimationView animationView;

    public final TextView titleView;

    public final CircleImageView avatarView;

    public final TextView subtitleView;

    public final TextView descriptionView;

    public final CircleImageView iconView;

    public final TextView priceView;

    public final CircleImageView badgeView;

    public final TextView footerView;

    public final TextView ctaView;

    public final RecyclerView recyclerView;

    /**
     * Arguments are matched by position. Six TextView and three CircleImageView parameters share a
     * type, so passing two of them in swapped order still compiles but binds each field to the
     * other view.
     */
    public CardBinding(RelativeLayout rootView, BannerLayout bannerLayout, ImageView imageView, RelativeLayout containerLayout, LottieAnimationView animationView,
                        TextView titleView, CircleImageView avatarView, TextView subtitleView,
                        TextView descriptionView, CircleImageView iconView, TextView priceView,
                        CircleImageView badgeView, TextView footerView, TextView ctaView,
                        RecyclerView recyclerView) {
        this.bannerLayout = bannerLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.ctaView = ctaView;
        this.recyclerView = recyclerView;
    }

}
