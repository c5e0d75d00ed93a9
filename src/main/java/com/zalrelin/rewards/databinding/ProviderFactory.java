/*
 * Builds an i2 from ten stored providers each time get() is called. All ten fields are final
 * Objects, so the constructor that ran fixes them for the life of the instance, and their types
 * are checked only by the casts inside get(). get() resolves the providers, casts each result to
 * the type its slot expects, and then builds the i2.
 */
package com.zalrelin.rewards.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ads.androidsdk.sdk.format.BannerLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.b1;
import com.google.android.play.core.assetpacks.i2;
import com.google.android.play.core.assetpacks.r1;
import com.google.android.play.core.assetpacks.s0;

/**
 * The two constructors fill the same fields in different orders. get() casts every field to b0, so
 * it needs an instance built by the provider constructor, not the view one.
 */
public final class ProviderFactory implements com.google.android.play.core.internal.b0 {

  public final Object primaryProvider;
  public final Object sessionProvider;
  public final Object splitProvider;
  public final Object stateProvider;
  public final Object fileProvider;
  public final Object taskProvider;
  public final Object configProvider;
  public final Object secondaryProvider;
  public final Object tabProvider;
  public final Object extraProvider;

  /**
   * This constructor puts the root in primaryProvider, so get() on such an instance throws
   * ClassCastException at its first cast, before any provider runs. Positions also differ from the
   * provider constructor: here the fifth argument, pager, goes to fileProvider, while there the
   * fifth goes to stateProvider.
   */
  public ProviderFactory(
      RelativeLayout rootView,
      BannerLayout bannerView,
      CardView cardView,
      ImageView iconView,
      ViewPager pager,
      CollapsingToolbarLayout toolbarLayout,
      ImageView secondIconView,
      RelativeLayout containerLayout,
      TabLayout tabs,
      ConstraintLayout headerLayout
      ) {
    this.primaryProvider = rootView;
    this.sessionProvider = bannerView;
    this.splitProvider = cardView;
    this.stateProvider = iconView;
    this.fileProvider = pager;
    this.taskProvider = toolbarLayout;
    this.configProvider = secondIconView;
    this.secondaryProvider = containerLayout;
    this.tabProvider = tabs;
    this.extraProvider = headerLayout;
  }

  @Override
  public final Object get() {
    // Each provider's get() runs once per call, in this order. secondaryProvider and taskProvider
    // are not called here. They are wrapped by a0.a instead.
    Object primaryValue = ((com.google.android.play.core.internal.b0) primaryProvider).get();
    com.google.android.play.core.internal.y secondaryLazy =
            com.google.android.play.core.internal.a0.a((com.google.android.play.core.internal.b0) secondaryProvider);
    Object sessionProv = ((com.google.android.play.core.internal.b0) sessionProvider).get();
    // The splitProvider and tabProvider results are cast as soon as they are fetched; the other
    // results are cast further down, so a wrong type from one of those shows up only after every
    // provider's get() has run.
    com.google.android.play.core.splitinstall.a splitProv =
            (com.google.android.play.core.splitinstall.a) ((com.google.android.play.core.internal.b0) splitProvider).get();
    Object stateProv = ((com.google.android.play.core.internal.b0) stateProvider).get();
    Object configProv = ((com.google.android.play.core.internal.b0) configProvider).get();
    Object fileProv = ((com.google.android.play.core.internal.b0) fileProvider).get();
    com.google.android.play.core.internal.y taskLazy =
            com.google.android.play.core.internal.a0.a((com.google.android.play.core.internal.b0) taskProvider);
    com.google.android.play.core.common.c tabProv =
            (com.google.android.play.core.common.c) ((com.google.android.play.core.internal.b0) tabProvider).get();
    Object extraProv = ((com.google.android.play.core.internal.b0) extraProvider).get();
    // Each of these casts throws ClassCastException if its provider returned another type, and all
    // of them run before the i2 is built.
    com.google.android.play.core.assetpacks.x assetStore = (com.google.android.play.core.assetpacks.x) primaryValue;
    com.google.android.play.core.assetpacks.u sessionValue = (com.google.android.play.core.assetpacks.u) sessionProv;
    b1 stateValue = (b1) stateProv;
    s0 configValue = (s0) configProv;
    com.google.android.play.core.assetpacks.h0 fileValue = (com.google.android.play.core.assetpacks.h0) fileProv;
    r1 extraValue = (r1) extraProv;
    // i2 receives, in this order, the x value, the a0.a wrapper of secondaryProvider, the u value
    // and the a0.a wrapper of taskProvider.
    return new i2(assetStore, secondaryLazy, sessionValue, taskLazy);
  }

  public ProviderFactory(
      com.google.android.play.core.internal.b0 first,
      com.google.android.play.core.internal.b0 second,
      com.google.android.play.core.internal.b0 third,
      com.google.android.play.core.internal.b0 fourth,
      com.google.android.play.core.internal.b0 fifth,
      com.google.android.play.core.internal.b0 sixth,
      com.google.android.play.core.internal.b0 seventh,
      com.google.android.play.core.internal.b0 eighth,
      com.google.android.play.core.internal.b0 ninth,
      com.google.android.play.core.internal.b0 tenth
      ) {

    this.primaryProvider = first;
    // The second argument goes to secondaryProvider, which get() wraps with a0.a instead of
    // calling.
    this.secondaryProvider = second;
    this.sessionProvider = third;
    this.splitProvider = fourth;
    this.stateProvider = fifth;
    // The sixth, seventh and eighth arguments fill configProvider, fileProvider and taskProvider.
    // The view constructor fills fileProvider, taskProvider and configProvider from its fifth,
    // sixth and seventh, so the two argument lists match by position only in the first slot.
    this.configProvider = sixth;
    this.fileProvider = seventh;
    this.taskProvider = eighth;
    this.tabProvider = ninth;
    this.extraProvider = tenth;
  }
}
