/*
 * Handles a reply for VisitActivity: a successful reply with code "201" only stores the new
 * balance in the session, other replies are ignored, and a network failure is logged under the
 * PlayGame tag.
 */
package com.zalrelin.rewards.activities;

import android.util.Log;

import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VisitCallback implements Callback<ApiResponse> {
    public final VisitActivity activity;

    public VisitCallback(VisitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            activity.session.setBalance(response.body().getBalance());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable error) {
        Log.e("PlayGame", "onFailure: " + error.getMessage());
    }
}
