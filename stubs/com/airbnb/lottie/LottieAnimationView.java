// Stand-in for Lottie's LottieAnimationView: an ImageView that plays nothing; cancelAnimation stops the animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the animation; there is none to stop. */
    public void cancelAnimation() {
    }
}
