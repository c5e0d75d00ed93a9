/*
 * Keeps the root FrameLayout together with a container, an animation view and a list, each as a
 * final field set once in the constructor.
 */
package com.zalrelin.rewards.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class FrameListBinding {
    public final FrameLayout frameLayout;
    public final RelativeLayout containerLayout;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;

    public FrameListBinding(FrameLayout rootView, RelativeLayout containerLayout, LottieAnimationView animationView,
            RecyclerView recyclerView) {
        // The root passed in is stored here as frameLayout, so callers can reach the root through
        // this binding.
        this.frameLayout = rootView;
        this.containerLayout = containerLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
