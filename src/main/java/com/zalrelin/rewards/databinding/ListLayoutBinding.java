/*
 * Holds the animation view and the RecyclerView of a plain list screen as two final fields, each
 * set once by the constructor.
 */
package com.zalrelin.rewards.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ListLayoutBinding {

    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;

    public ListLayoutBinding( RelativeLayout rootView, LottieAnimationView animationView, RecyclerView recyclerView) {
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
