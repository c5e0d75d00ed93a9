/*
 * Binds a list screen's action button, container, animation view and RecyclerView into final
 * fields set once by the constructor.
 */
package com.zalrelin.rewards.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ListHeaderBinding {

    public final AppCompatButton actionButton;
    public final RelativeLayout containerLayout;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;

    /**
     * rootView and containerLayout are both RelativeLayouts; containerLayout must come third,
     * after actionButton.
     */
    public ListHeaderBinding( RelativeLayout rootView, AppCompatButton actionButton,
            RelativeLayout containerLayout, LottieAnimationView animationView, RecyclerView recyclerView) {
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }
}
