/*
 * Retrofit callback for a scratch result that first closes the progress dialog if it is showing. A
 * successful response with code "201" stores the new balance, updates AppConstants.remaining and
 * remainingText, toasts the reward and starts a ScratchCountdownTimer for the returned seconds; a
 * failed call shows the error and loads a new scratch at once. Other responses only close the
 * dialog.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScratchResultCallback implements Callback<ApiResponse> {
    public final ScratchActivity activity;

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.loadScratch();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            activity.prefManager.setBalance(response.body().getBalance());

            AppConstants.remaining = response.body().getRemaining();
            activity.binding.remainingText.setText(String.valueOf(AppConstants.remaining));

            Toast.makeText(activity.context, "+" + response.body().getReward(), Toast.LENGTH_SHORT).show();
            int timer = response.body().getTimer();
            // timer is in seconds and is scaled to milliseconds, so 30 gives a 30000 ms countdown
            // whose finish decides whether another scratch loads.
            new ScratchCountdownTimer(activity, timer * 1000).start();
        }
    }

    public ScratchResultCallback(ScratchActivity activity) {
        this.activity = activity;
    }
}
