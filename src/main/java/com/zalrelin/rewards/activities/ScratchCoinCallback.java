/*
 * Retrofit callback that refreshes the scratch counters: on a successful response with code "201"
 * it stores the remaining count in AppConstants, shows it in remainingText, and splits the
 * progress string into AppConstants.progressDone and progressTotal. Other responses change
 * nothing, and a failed call only shows the error message in a toast.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScratchCoinCallback implements Callback<ApiResponse> {
    public final ScratchActivity activity;

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            AppConstants.remaining = response.body().getRemaining();
            activity.binding.remainingText.setText(String.valueOf(AppConstants.remaining));

            // The progress value has the form "done,total"
            AppConstants.progressDone = Integer.parseInt(response.body().getProgress().substring(0, response.body().getProgress().indexOf(",")));
            // progressTotal is what is left after removing the done value and its comma; for
            // "3,10", progressDone is 3 and removing "3," leaves "10".
            AppConstants.progressTotal = Integer.parseInt(response.body().getProgress().replace(AppConstants.progressDone + ",", ""));
        }
    }

    public ScratchCoinCallback(ScratchActivity activity) {
        this.activity = activity;
    }
}
