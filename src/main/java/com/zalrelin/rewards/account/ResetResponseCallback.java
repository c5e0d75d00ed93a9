/*
 * Handles the reply to the ForgotPassword reset request, and progress is hidden on every path. A
 * missing body shows a try-again warning. Otherwise showResult gets the server message, with
 * success true only for code 201.
 */
package com.zalrelin.rewards.account;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResetResponseCallback implements Callback<ApiResponse> {
    public final ForgotPassword activity;

    public ResetResponseCallback(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        // A failed call only hides progress, and no message is shown, unlike the body-less reply
        // below.
        this.activity.hideProgress();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        this.activity.hideProgress();
        // An unsuccessful reply has no body: a try-again warning is shown instead.
        if (response.body() == null) {
            CommonUtils.showWarningToast(this.activity.activity, this.activity.getString(R.string.try_again_later));
            return;
        }
        if (response.body().getCode().equals("201")) {
            this.activity.showResult(response.body().getMessage(), true);
        } else {
            this.activity.showResult(response.body().getMessage(), false);
        }
    }
}
