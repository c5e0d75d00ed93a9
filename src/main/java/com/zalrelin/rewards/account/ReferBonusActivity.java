/*
 * Lets a user submit a friend's referral code. onCreate builds a loading dialog and a plain Dialog
 * for results, hides the entry layout when the session string EMAIL_VERIFIED is "true", and wires
 * the buttons to listener classes with index 1. showLoading and hideLoading test isShowing first,
 * so repeated calls do nothing extra.
 */
package com.zalrelin.rewards.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.databinding.ActivityReferBonusBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.utils.SessionManager;

/**
 * Enter a friend's referral code to get the refer bonus: either applied at once (Apply) or
 * confirmed with an OTP (Send OTP, then Verify OTP). A code in the "code" extra is applied
 * silently on open.
 */
public class ReferBonusActivity extends AppCompatActivity {
    public ReferBonusActivity activity;
    public Context context;
    public ActivityReferBonusBinding binding;
    public SessionManager prefs;
    /** Set by ReferOtpCallback: the next submit tap verifies the OTP. */
    public boolean otpSent;
    public Dialog loadingDialog;
    public Dialog bonusDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = ActivityReferBonusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = App.session;
        loadingDialog = CommonUtils.createLoadingDialog(this);
        bonusDialog = new Dialog(this);
        bonusDialog.setContentView(R.layout.dialog_message);
        // The result dialog's button goes to ClipboardClickListener index 1; InviteActivity uses
        // index 0 of the same class for its copy button.
        bonusDialog.findViewById(R.id.dialogButton).setOnClickListener(new ClipboardClickListener(this, 1));

        // Compared with the literal as receiver, so a missing value or any text other than "true"
        // keeps the entry layout.
        if ("true".equals(prefs.getString("EMAIL_VERIFIED"))) {
            binding.verifyLayout.setVisibility(View.GONE);
            binding.verifiedLayout.setVisibility(View.VISIBLE);
        }
        binding.backButton.setOnClickListener(new SupportClickListener(this, 1));
        binding.verifyButton.setOnClickListener(new ActionClickListener2(this, 1));
        binding.submitButton.setOnClickListener(new NavClickListener(this, 1));

        String code = getIntent().getStringExtra("code");
        // This check depends on the EMAIL_VERIFIED step above having run; an already verified
        // account skips the request even with a code.
        if (code != null && binding.verifyLayout.getVisibility() == View.VISIBLE) {
            // The field shows the code untrimmed, while the request sends it trimmed.
            binding.referralCodeInput.setText(code);
            showLoading();
            RetrofitClient.getClient(this).create(ApiService.class)
                    .applyReferralCode(CommonUtils.build_normal_request(code.trim(), 12, 0))
                    .enqueue(new EmailVerifySilentCallback(this));
        }
    }

    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Shows the server's answer; the title is left out when empty. */
    public void showResultDialog(String title, String message, boolean success) {
        // Views are looked up on each call in the dialog_message layout set once in onCreate.
        TextView titleView = bonusDialog.findViewById(R.id.dialogTitle);
        titleView.setText(title);
        // E.g. showResultDialog("", msg, true) hides the title and labels the button with
        // R.string.ok.
        titleView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) bonusDialog.findViewById(R.id.dialogMessage)).setText(message);
        ((Button) bonusDialog.findViewById(R.id.dialogButton)).setText(getString(success ? R.string.ok : R.string.close));
        bonusDialog.show();
    }
}
