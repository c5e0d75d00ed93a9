/*
 * Login landing screen. onCreate builds a policy dialog from a web dialog layout and a one-button
 * info dialog, then gives the two buttons to listener classes. startLogin checks connectivity and
 * either explains the problem in the info dialog or opens FrontLogin.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.databinding.ActivityLoginMainBinding;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.databinding.WebDialogBinding;
import com.zalrelin.rewards.utils.CommonUtils;

/**
 * Login landing. The login button asks for the policy first (DispatchClickListener 0); the email
 * button opens FrontLogin directly (DialogDismissClickListener 0).
 */
public class LoginMainActivity extends AppCompatActivity {
    public LoginMainActivity activity;
    public boolean policyAccepted;
    public WebDialogBinding policyBinding;
    public AlertDialog policyDialog;
    public AlertDialogBinding infoBinding;
    public AlertDialog infoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ActivityLoginMainBinding binding = ActivityLoginMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        policyBinding = WebDialogBinding.inflate(getLayoutInflater());
        // createDialogFromBinding is used because this binding is a WebDialogBinding, not the
        // AlertDialogBinding that createDialog takes.
        policyDialog = CommonUtils.createDialogFromBinding(this, policyBinding);
        policyBinding.acceptButton.setText(getString(R.string.h6_accept));
        policyBinding.declineButton.setText(getString(R.string.h6_decline));

        infoBinding = AlertDialogBinding.inflate(getLayoutInflater());
        infoDialog = CommonUtils.createDialog(this, infoBinding);
        // Only the close button shows; it goes to SettingsClickListener with index 0.
        infoBinding.secondaryButton.setVisibility(View.GONE);
        infoBinding.primaryButton.setText(getString(R.string.h6_close));
        infoBinding.primaryButton.setOnClickListener(new SettingsClickListener(this, 0));

        binding.loginButton.setOnClickListener(new DispatchClickListener(this, 0));
        binding.emailLoginButton.setOnClickListener(new DialogDismissClickListener(this, 0));
    }

    /** After the policy: offline the info dialog says so, online the email login opens. */
    public void startLogin() {
        // Offline, no screen opens and the info dialog explains why; online, the check falls
        // through to FrontLogin.
        if (!CommonUtils.isNetworkAvailable(this)) {
            infoBinding.title.setText(getString(R.string.app_name));
            infoBinding.message.setText(getString(R.string.no_internet));
            infoDialog.show();
            return;
        }
        // FrontLogin opens on top without finishing this screen, so back returns here; a
        // successful sign-in later clears the whole task through FrontLogin.signedIn.
        startActivity(new Intent(activity, FrontLogin.class));
    }
}
