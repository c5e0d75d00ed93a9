package com.veldavex.sdk.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Square preview of one screenshot attached to a missing-offer report.
 */
public class OfferItemView extends ImageView {
    public OfferItemView(Context context) {
        super(context);
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setScaleType(ScaleType.CENTER_CROP);
    }
}
