/*
 * Holds the banner, icon, ViewPager and TabLayout of a tabbed screen as final fields set once by
 * the constructor, with no checks on the views passed in.
 */
package com.zalrelin.rewards.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerLayoutBinding {

    public final BannerLayout bannerView;
    public final ImageView iconView;
    public final ViewPager pager;
    public final TabLayout tabs;

    public ViewPagerLayoutBinding( RelativeLayout rootView, BannerLayout bannerView, ImageView iconView,
            ViewPager pager, TabLayout tabs) {
        this.bannerView = bannerView;
        this.iconView = iconView;
        this.pager = pager;
        this.tabs = tabs;
    }
}
