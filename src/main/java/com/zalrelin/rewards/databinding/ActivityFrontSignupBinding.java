/*
 * Inflates activity_front_signup and resolves the name, email and password inputs, the signup
 * button and a terms link once. getRoot returns the inflated view.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_front_signup.
 */
public final class ActivityFrontSignupBinding {
    private final View rootView;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final Button signupButton;
    public final TextView termsLink;

    /**
     * Each lookup runs once, and an id absent from the layout leaves its field null.
     */
    private ActivityFrontSignupBinding(View rootView) {
        this.rootView = rootView;
        this.nameInput = rootView.findViewById(R.id.nameInput);
        this.emailInput = rootView.findViewById(R.id.emailInput);
        this.passwordInput = rootView.findViewById(R.id.passwordInput);
        this.signupButton = rootView.findViewById(R.id.signupButton);
        this.termsLink = rootView.findViewById(R.id.termsLink);
    }

    /**
     * Inflated detached, with no parent.
     */
    public static ActivityFrontSignupBinding inflate(LayoutInflater inflater) {
        return new ActivityFrontSignupBinding(inflater.inflate(R.layout.activity_front_signup, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
