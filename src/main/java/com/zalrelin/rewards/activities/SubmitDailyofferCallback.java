/*
 * Handles the reply to a daily offer submission. It closes the progress dialog, calls b() on the
 * activity's interstitial object when its m flag is set, then shows a result dialog with the
 * server message, setting AppConstants.dailyOfferCompleted when the code is "201". A network
 * failure shows the error and closes the dialog.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubmitDailyofferCallback implements Callback<ApiResponse> {
    public final SubmitDailyoffer activity;

    public SubmitDailyofferCallback(SubmitDailyoffer activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable error) {
        Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Any exception in this handler is caught and dropped, so if one is thrown before
        // showResultDialog, no result dialog appears.
        try {
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }

            com.ads.androidsdk.sdk.format.i adFormat = activity.interstitialAd;
            if (adFormat.m) {
                adFormat.b();
            }

            if (response.isSuccessful() && response.body().getCode().equals("201")) {
                AppConstants.dailyOfferCompleted = true;
                activity.showResultDialog(response.body().getMessage(), false);
            } else {
                // An unsuccessful reply has no body, so the try-again text is shown instead.
                activity.showResultDialog(response.body() == null ? activity.getString(R.string.try_again_later) : response.body().getMessage(), true);
            }
        } catch (Exception e) {
        }
    }
}
