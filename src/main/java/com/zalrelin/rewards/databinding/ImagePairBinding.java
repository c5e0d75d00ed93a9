/*
 * Keeps two image views, a left one and a right one, as public final fields that the constructor
 * sets once for callers to use directly.
 */
package com.zalrelin.rewards.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A class to bind views.
 */
public final class ImagePairBinding {
    public final ImageView leftImage;

    public final ImageView rightImage;

    public ImagePairBinding(LinearLayout rootView, ImageView leftImage,
                             ImageView rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
