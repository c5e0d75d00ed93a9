/*
 * Inflates activity_front_login and resolves the email and password inputs, the login button and
 * three text links once. getRoot returns the inflated view to set as content.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_front_login.
 */
public final class ActivityFrontLoginBinding {
    private final View rootView;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button loginButton;
    public final TextView signupLink;
    public final TextView forgotLink;
    public final TextView privacyLink;

    /**
     * The fields are final, so each holds the view found here for the life of the binding, and a
     * missing id leaves one null.
     */
    private ActivityFrontLoginBinding(View rootView) {
        this.rootView = rootView;
        this.emailInput = rootView.findViewById(R.id.emailInput);
        this.passwordInput = rootView.findViewById(R.id.passwordInput);
        this.loginButton = rootView.findViewById(R.id.loginButton);
        this.signupLink = rootView.findViewById(R.id.signupLink);
        this.forgotLink = rootView.findViewById(R.id.forgotLink);
        this.privacyLink = rootView.findViewById(R.id.privacyLink);
    }

    /**
     * Inflated with no parent, so the view stays detached until it is set as content.
     */
    public static ActivityFrontLoginBinding inflate(LayoutInflater inflater) {
        return new ActivityFrontLoginBinding(inflater.inflate(R.layout.activity_front_login, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
