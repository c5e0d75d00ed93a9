package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_splash. The splash screen looks up no views of its own.
 */
public final class ActivitySplashBinding {
    private final View rootView;

    private ActivitySplashBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
