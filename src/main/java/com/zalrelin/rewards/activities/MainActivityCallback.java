/*
 * Handles a reply for MainActivity: a successful reply with code "201" shows the server message,
 * clears claimAvailable, stores the new balance in the session and refreshes the shown balance;
 * any other reply only shows a message, and a network failure is ignored.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainActivityCallback implements Callback<ApiResponse> {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            // Concatenating with the empty string turns a null message into the text "null"
            // instead of throwing.
            Toast.makeText(activity.context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            activity.claimAvailable = false;
            activity.session.setBalance(response.body().getBalance());
            activity.showBalance();
        } else {
            // An unsuccessful reply has no body, so the try-again text is shown instead.
            Toast.makeText(activity.context, response.body() == null ? activity.getString(R.string.try_again_later) : "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable error) {
    }
}
