/*
 * A Retrofit callback tied to a ReferBonusActivity that hides the loading indicator first on every
 * path. A successful reply with code "201" counts as verified: the verify layout is swapped for
 * the verified one, "EMAIL_VERIFIED" is stored as "true", a congratulations dialog shows the
 * server message, and the verify button is disabled. Any other reply shows a dialog with the
 * server's message or the try-again text.
 */
package com.zalrelin.rewards.account;

import android.view.View;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server reply to an email verification request and shows the result in a dialog.
 */
public final class EmailVerifyCallback implements Callback<ApiResponse> {

    public final ReferBonusActivity activity;

    public EmailVerifyCallback(ReferBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.hideLoading();
        // Any exception raised while updating the screen is caught and ignored, so no dialog
        // appears in that case.
        try {
            if (response.isSuccessful() && "201".equals(response.body().getCode())) {
                activity.binding.verifyLayout.setVisibility(View.GONE);
                activity.binding.verifiedLayout.setVisibility(View.VISIBLE);
                activity.prefs.putString("EMAIL_VERIFIED", "true");
                activity.showResultDialog(activity.getString(R.string.congratulations), response.body().getMessage(), true);
                activity.binding.verifyButton.setEnabled(false);
            } else {
                // An unsuccessful reply has no body, so the try-again text is shown instead.
                activity.showResultDialog("", response.body() == null ? activity.getString(R.string.try_again_later) : response.body().getMessage(), false);
            }
        } catch (Exception ignore) {
        }

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure only hides the loading indicator and shows no message.
        activity.hideLoading();
    }
}
