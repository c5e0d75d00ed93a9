package com.zalrelin.rewards.account;

import android.content.Intent;
import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a Profile account request. On success it clears the stored data and opens the login page
 */
public final class LogoutCallback implements Callback<ApiResponse> {

    public final Profile profile;

    public LogoutCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The loading dialog is closed first on every reply, whatever its code.
        profile.loadingDialog.dismiss();
        // Only a successful reply with code "201" counts as logged out. Any other code keeps the
        // stored prefs and only shows the message.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            // Prefixing "" turns a null message into the text "null" instead of throwing.
            Toast.makeText(profile.activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            profile.prefs.clear();
            profile.finish();
            profile.startActivity(new Intent(profile.activity, LoginMainActivity.class));
            return;
        }
        // An unsuccessful reply has no body, so the try-again text is shown instead.
        Toast.makeText(profile.activity, response.body() == null ? profile.getString(R.string.try_again_later) : "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // On a network failure only the loading dialog closes and the user stays on Profile.
        profile.loadingDialog.dismiss();
    }
}
