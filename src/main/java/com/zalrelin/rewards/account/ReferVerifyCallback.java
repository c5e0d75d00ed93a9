package com.zalrelin.rewards.account;

import android.view.View;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of the referral OTP check. On "201" the code is applied: the form closes and the bonus
 * message is shown. Otherwise the server's message is shown and the OTP can be typed again.
 */
public final class ReferVerifyCallback implements Callback<ApiResponse> {
    public final ReferBonusActivity activity;

    public ReferVerifyCallback(ReferBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.hideLoading();
        if (response.body() == null) {
            CommonUtils.showWarningToast(activity.activity, activity.getString(R.string.try_again_later));
            return;
        }
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            activity.binding.verifyLayout.setVisibility(View.GONE);
            activity.binding.verifiedLayout.setVisibility(View.VISIBLE);
            activity.prefs.put("EMAIL_VERIFIED", "true");
            activity.showResultDialog(activity.getString(R.string.congratulations), response.body().getMessage(), true);
        } else {
            activity.showResultDialog("", response.body().getMessage(), false);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.hideLoading();
        CommonUtils.showWarningToast(activity.activity, activity.getString(R.string.try_again_later));
    }
}
