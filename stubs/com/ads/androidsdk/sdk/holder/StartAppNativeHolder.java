// Stand-in for the ads SDK StartApp native ad row (named form of holder.g): loads no ad.
package com.ads.androidsdk.sdk.holder;

import android.content.Context;
import android.view.View;

public class StartAppNativeHolder extends g {
    public StartAppNativeHolder(View itemView, Context context, String accentColor) {
        super(itemView, context, accentColor);
    }
}
