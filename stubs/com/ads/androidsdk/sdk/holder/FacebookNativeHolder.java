// Stand-in for the ads SDK Audience Network (Facebook) native ad row: the row stays empty, no ad is loaded.
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

public class FacebookNativeHolder extends RecyclerView.ViewHolder {
    public FacebookNativeHolder(View itemView, Context context, String adUnitId, String accentColor, NativeAdLayout adContainer) {
        super(itemView);
    }
}
