/*
 * Handles the reply to the ForgotPassword OTP request, and progress is hidden first on every path.
 * A failed call or a missing body shows a try-again warning. Code 201 locks the email field and
 * advances the screen to its OTP step, and any other code shows the server message as a failed
 * result.
 */
package com.zalrelin.rewards.account;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpRequestCallback implements Callback<ApiResponse>
{
    public final ForgotPassword activity;

    public OtpRequestCallback(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        this.activity.hideProgress();
        CommonUtils.showWarningToast(this.activity.activity, this.activity.getString(R.string.try_again_later));
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        this.activity.hideProgress();
        // An unsuccessful reply has no body and gets the same warning as a failed call.
        if (response.body() == null) {
            CommonUtils.showWarningToast(this.activity.activity, this.activity.getString(R.string.try_again_later));
            return;
        }
        // Only the string code 201 counts as sent; a fixed success text is shown rather than the
        // server message.
        if (response.body().getCode().equals("201")) {
            // Disabling emailInput keeps the address fixed while the OTP step is active.
            this.activity.binding.emailInput.setEnabled(false);
            CommonUtils.showSuccessToast(this.activity.activity, this.activity.getString(R.string.otp_has_been_sended));
            ForgotPassword forgotPassword = this.activity;
            // emailStep is turned off and otpStep on, and the button is relabelled, before
            // updateStep runs.
            forgotPassword.emailStep = false;
            forgotPassword.otpStep = true;
            forgotPassword.binding.submitButton.setText(forgotPassword.getString(R.string.verify_otp));
            this.activity.updateStep();
            return;
        }
        this.activity.showResult(response.body().getMessage(), false);
    }
}
