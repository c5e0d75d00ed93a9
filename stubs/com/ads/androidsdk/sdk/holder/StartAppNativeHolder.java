// Stand-in for the ads SDK StartApp native ad row: the row stays empty, no ad is loaded.
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StartAppNativeHolder extends RecyclerView.ViewHolder {
    public StartAppNativeHolder(View itemView, Context context, String accentColor) {
        super(itemView);
    }
}
