// Stand-in for the ads SDK AdMob native ad row (named form of holder.b): loads no ad.
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdmobNativeHolder extends b {
    public AdmobNativeHolder(View itemView, Context context, String adUnitId, String accentColor, FrameLayout adContainer) {
        super(itemView, context, adUnitId, accentColor, adContainer);
    }
}
