/*
 * Runs a password reset on one screen whose submit button does whatever step the flags select:
 * emailStep first, then the OTP check while passwordStep is false, then the reset. Each branch
 * validates its input, shows the progress dialog and enqueues one request. The callbacks get this
 * activity, whose flags, verifiedOtp, updateStep, hideProgress and showResult are public. The
 * email field is read on every tap and sent with each request.
 */
package com.zalrelin.rewards.account;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.databinding.ActivityForgotPasswordBinding;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;

/**
 * Password reset in three steps on one button: email -> OTP (OtpRequestCallback), OTP check
 * (PasswordCallback), new password (ResetResponseCallback).
 */
public class ForgotPassword extends AppCompatActivity {
    public ForgotPassword activity;
    public ActivityForgotPasswordBinding binding;
    /**
     * While true, submit ignores otpStep and passwordStep and only requests an OTP.
     */
    public boolean emailStep = true;
    /**
     * Read only by updateStep for the OTP field's visibility; submit never looks at it.
     */
    public boolean otpStep;
    /**
     * With emailStep false, true sends the reset and false checks the OTP; updateStep also shows
     * the password field and locks the OTP field.
     */
    public boolean passwordStep;
    /**
     * Sent as is with the reset request; nothing in this class assigns it.
     */
    public String verifiedOtp;
    /** Field problems; closed by NavigationClickListener 0. */
    public AlertDialog dialog;
    private AlertDialogBinding dialogBinding;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dialogBinding = AlertDialogBinding.inflate(getLayoutInflater());
        dialog = CommonUtils.createDialog(this, dialogBinding);
        dialogBinding.title.setText(getString(R.string.h6_forgot_password));
        dialogBinding.secondaryButton.setVisibility(View.GONE);
        dialogBinding.primaryButton.setText(getString(R.string.h6_ok));
        dialogBinding.primaryButton.setOnClickListener(new NavigationClickListener(this, 0));
        progressDialog = CommonUtils.createLoadingDialog(this);

        binding.submitButton.setOnClickListener(v -> submit());
        binding.loginLink.setOnClickListener(new QuizClickListener(this, 0));
    }

    /** Runs the current step. */
    private void submit() {
        String email = binding.emailInput.getText().toString().trim();
        ApiService api = RetrofitClient.getClient(this).create(ApiService.class);
        if (emailStep) {
            // Nothing is sent on a bad address; e.g. "a@b" fails Patterns.EMAIL_ADDRESS because
            // its domain has no dot.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showProblem(getString(R.string.error_invalid_email));
                return;
            }
            progressDialog.show();
            api.sendOtp(email).enqueue(new OtpRequestCallback(this));
        } else if (!passwordStep) {
            String otp = binding.otpInput.getText().toString().trim();
            if (otp.isEmpty()) {
                showProblem(getString(R.string.h6_enter_otp));
                return;
            }
            progressDialog.show();
            // The OTP typed now travels with PasswordCallback, so the callback has the checked
            // value when the answer arrives.
            api.verifyOtp(email, otp).enqueue(new PasswordCallback(this, otp));
        } else {
            String password = binding.passwordInput.getText().toString().trim();
            // Length is taken after trim: " abc12 " becomes 5 characters and is refused.
            if (password.length() < 6) {
                showProblem(getString(R.string.h6_password_short));
                return;
            }
            progressDialog.show();
            api.resetPassword(email, verifiedOtp, password).enqueue(new ResetResponseCallback(this));
        }
    }

    private void showProblem(String message) {
        dialogBinding.message.setText(message);
        dialog.show();
    }

    /** Shows the field of the current step. */
    public void updateStep() {
        binding.otpInput.setVisibility(otpStep ? View.VISIBLE : View.GONE);
        // Once passwordStep is on, the OTP field stays visible if otpStep is set but can no longer
        // be edited.
        binding.otpInput.setEnabled(!passwordStep);
        binding.passwordInput.setVisibility(passwordStep ? View.VISIBLE : View.GONE);
    }

    /** The server's answer; OK after a success closes the screen, otherwise only the dialog. */
    public void showResult(String message, boolean success) {
        // A new platform dialog on each call, apart from the reused problem dialog; with
        // setCancelable(false), back and outside taps cannot close it, so the user leaves it
        // through OK.
        new android.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.h6_ok), success ? new ExitDialogClickListener(this) : DismissDialogClickListener.INSTANCE)
                .show();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }
}
