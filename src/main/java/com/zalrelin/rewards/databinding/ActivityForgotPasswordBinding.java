/*
 * Inflates activity_forgot_password and resolves the email, OTP and new-password fields, the
 * submit button and a login link once. getRoot supplies the view for setContentView.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrelin.rewards.R;

/**
 * View binding for activity_forgot_password: one field per step and a shared submit button.
 */
public final class ActivityForgotPasswordBinding {
    private final View rootView;
    public final EditText emailInput;
    public final EditText otpInput;
    public final EditText passwordInput;
    public final Button submitButton;
    public final TextView loginLink;

    /**
     * Each lookup runs once, and an id missing from the layout leaves that field null.
     */
    private ActivityForgotPasswordBinding(View rootView) {
        this.rootView = rootView;
        this.emailInput = rootView.findViewById(R.id.emailInput);
        this.otpInput = rootView.findViewById(R.id.otpInput);
        this.passwordInput = rootView.findViewById(R.id.passwordInput);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.loginLink = rootView.findViewById(R.id.loginLink);
    }

    /**
     * With a null parent and attach set to false, the returned view is detached.
     */
    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return new ActivityForgotPasswordBinding(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
