/*
 * Applies the same verified state as EmailVerifyCallback, the layout swap and the stored
 * "EMAIL_VERIFIED" value, but shows no dialog and leaves the verify button enabled. Loading is
 * hidden first on every path.
 */
package com.zalrelin.rewards.account;

import android.view.View;

import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server reply to an email verification request without a result dialog.
 * <p>
 * Errors reported by the server are shown as a toast.
 */
public final class EmailVerifySilentCallback implements Callback<ApiResponse> {

    public final ReferBonusActivity activity;

    public EmailVerifySilentCallback(ReferBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.hideLoading();
        // An unsuccessful HTTP reply only hides the loading indicator.
        if (response.isSuccessful()) {
            if (response.body().getCode().equals("201")) {
                activity.binding.verifyLayout.setVisibility(View.GONE);
                activity.binding.verifiedLayout.setVisibility(View.VISIBLE);
                activity.prefs.putString("EMAIL_VERIFIED", "true");
            } else {
                // The toast uses the activity's own activity field as its context.
                CommonUtils.showErrorToast(activity.activity, response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure is silent apart from hiding the loading indicator.
        activity.hideLoading();
    }
}
