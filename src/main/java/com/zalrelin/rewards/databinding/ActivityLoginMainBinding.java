/*
 * Inflates activity_login_main and resolves its two buttons once. getRoot returns the view for
 * setContentView.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_login_main: the policy-guarded login button and the email login button.
 */
public final class ActivityLoginMainBinding {
    private final View rootView;
    public final Button loginButton;
    public final Button emailLoginButton;

    private ActivityLoginMainBinding(View rootView) {
        this.rootView = rootView;
        this.loginButton = rootView.findViewById(R.id.loginButton);
        this.emailLoginButton = rootView.findViewById(R.id.emailLoginButton);
    }

    /**
     * Inflated detached, with no parent.
     */
    public static ActivityLoginMainBinding inflate(LayoutInflater inflater) {
        return new ActivityLoginMainBinding(inflater.inflate(R.layout.activity_login_main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
