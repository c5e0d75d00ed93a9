/*
 * Handles the reply to the refer OTP send request for ReferBonusActivity. The loading view is
 * hidden first on every path. Only an HTTP success whose body code is "201" moves the screen into
 * the verify step. Other replies show a warning toast, or a dialog with the server message.
 */
package com.zalrelin.rewards.account;

import android.view.View;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.CommonUtils;

public final class ReferOtpCallback implements retrofit2.Callback<ApiResponse> {
    public final ReferBonusActivity activity;

    @Override
    public final void onFailure(retrofit2.Call<ApiResponse> call, Throwable throwable) {
        this.activity.hideLoading();
        ReferBonusActivity referBonusActivity = this.activity;
        // A network or conversion failure shows the same try-again toast as a reply with no body.
        CommonUtils.showWarningToast(referBonusActivity.activity, referBonusActivity.getString(R.string.try_again_later));
    }

    @Override
    public final void onResponse(retrofit2.Call<ApiResponse> call, retrofit2.Response<ApiResponse> response) {
        this.activity.hideLoading();
        // Example: HTTP 200 with body code "200" counts as a failure and shows the server message
        // in a dialog with an empty title.
        if (!response.isSuccessful() || !response.body().getCode().equals("201")) {
            // Unsuccessful responses carry no body
            if (response.body() == null) {
                ReferBonusActivity referBonusActivity = this.activity;
                CommonUtils.showWarningToast(referBonusActivity.activity, referBonusActivity.getString(R.string.try_again_later));
                return;
            }
            this.activity.showResultDialog("", response.body().getMessage(), false);
            return;
        }
        // otpSent switches NavClickListener's refer branch from send to verify. The refer field is
        // locked so that the code being verified matches the one the OTP was sent for.
        this.activity.otpSent = true;
        this.activity.binding.referInput.setEnabled(false);
        // Reveals the OTP input.
        this.activity.binding.otpLayout.setVisibility(View.VISIBLE);
        this.activity.binding.submitButton.setText(this.activity.getString(R.string.verify_otp));
        ReferBonusActivity referBonusActivity = this.activity;
        // On success the dialog uses the app name as its title and passes true, where the failure
        // dialog passes an empty title and false.
        referBonusActivity.showResultDialog(referBonusActivity.getString(R.string.app_name), response.body().getMessage(), true);
    }

    public ReferOtpCallback(ReferBonusActivity referBonusActivity) {
        this.activity = referBonusActivity;
    }
}
