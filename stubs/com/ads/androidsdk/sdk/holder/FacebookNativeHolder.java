// Stand-in for the ads SDK Audience Network native ad row (named form of holder.e): loads no ad.
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAdLayout;

public class FacebookNativeHolder extends e {
    public FacebookNativeHolder(View itemView, Context context, String adUnitId, String accentColor, NativeAdLayout adContainer) {
        super(itemView, context, adUnitId, accentColor, adContainer);
    }
}
