/*
 * Handles the reply to the OTP check in ForgotPassword, holding the OTP that was submitted.
 * Progress is hidden on every path. Code 201 stores that OTP as verifiedOtp, sets passwordStep and
 * relabels the button before updateStep. Any other code clears the OTP field and shows the server
 * message as an error toast.
 */
package com.zalrelin.rewards.account;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasswordCallback implements Callback<ApiResponse>
{
    public final ForgotPassword activity;
    /**
     * OTP captured when the request was made, so the value saved on success is the one the server
     * checked, even if the input field has since changed.
     */
    public final String otp;

    public PasswordCallback(ForgotPassword forgotPassword, String otp) {
        this.activity = forgotPassword;
        this.otp = otp;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        this.activity.hideProgress();
        CommonUtils.showWarningToast(this.activity.activity, this.activity.getString(R.string.try_again_later));
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        this.activity.hideProgress();
        // An unsuccessful HTTP response hides progress and shows a try-again warning.
        if (!response.isSuccessful()) {
            CommonUtils.showWarningToast(this.activity.activity, this.activity.getString(R.string.try_again_later));
        } else {
            // A successful HTTP reply is read as having a body, and the string code 201 is the
            // only success value.
            if (response.body().getCode().equals("201")) {
                ForgotPassword forgotPassword = this.activity;
                // The checked OTP is kept as verifiedOtp before switching to the password step.
                forgotPassword.verifiedOtp = this.otp;
                forgotPassword.passwordStep = true;
                forgotPassword.binding.submitButton.setText(forgotPassword.getString(R.string.update_password));
                this.activity.updateStep();
                return;
            }
            // Clearing the field lets the user type a new OTP after a rejection.
            this.activity.binding.otpInput.setText((CharSequence) null);
            CommonUtils.showErrorToast(this.activity.activity, response.body().getMessage());
        }
    }
}
