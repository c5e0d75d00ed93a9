/*
 * Builds a b1 on each get() call from four providers stored as plain Objects. Each field is cast
 * to b0 only at that point, so a wrong type shows up as ClassCastException during get() and not at
 * construction.
 */
package com.zalrelin.rewards.databinding;

import com.google.android.gms.internal.ads.sq0;
import com.google.android.play.core.assetpacks.b1;
import com.google.android.play.core.assetpacks.s0;

/**
 * Creates instances of {@code b1} from four underlying providers.
 */
public final class AssetPackProvider implements com.google.android.play.core.internal.b0 {

  public Object firstProvider;

  public Object secondProvider;

  public Object thirdProvider;
  public Object fourthProvider;


  public AssetPackProvider(Object first, Object second, Object third, Object fourth) {

    this.firstProvider = first;
    this.secondProvider = second;
    this.thirdProvider = third;
    this.fourthProvider = fourth;
  }

  /**
   * Leaves all four providers null. Calling get() before they are set throws NullPointerException.
   */
  public AssetPackProvider() {
  }


  public final sq0 createBuilder() {
    return new sq0(this);
  }

  @Override
  public final Object get() {
    // The first and third providers are called at once and their results cast to x and s0; the
    // second and fourth are passed to a0.a instead of being called. All four results go into b1 in
    // first-to-fourth order.
    Object assetProv = ((com.google.android.play.core.internal.b0) this.firstProvider).get();
    com.google.android.play.core.internal.y taskStateProv =
            com.google.android.play.core.internal.a0.a((com.google.android.play.core.internal.b0) this.secondProvider);
    Object helperProv = ((com.google.android.play.core.internal.b0) this.thirdProvider).get();
    com.google.android.play.core.internal.y fileAssetProv =
            com.google.android.play.core.internal.a0.a((com.google.android.play.core.internal.b0) this.fourthProvider);

    return new b1((com.google.android.play.core.assetpacks.x) assetProv, taskStateProv, (s0) helperProv, fileAssetProv);
  }




}
