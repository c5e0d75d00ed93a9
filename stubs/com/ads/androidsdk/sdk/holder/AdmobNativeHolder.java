// Stand-in for the ads SDK AdMob native ad row: the row stays empty, no ad is loaded.
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.FrameLayout;

public class AdmobNativeHolder extends RecyclerView.ViewHolder {
    public AdmobNativeHolder(View itemView, Context context, String adUnitId, String accentColor, FrameLayout adContainer) {
        super(itemView);
    }
}
