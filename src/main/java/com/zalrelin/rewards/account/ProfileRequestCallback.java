package com.zalrelin.rewards.account;

import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the Profile account deletion request: closes the question, then handles the reply
 * as LogoutCallback does (a "201" signs out and opens the login page).
 */
public final class ProfileRequestCallback implements Callback<ApiResponse> {
    public final Profile profile;
    private final LogoutCallback logout;

    public ProfileRequestCallback(Profile profile) {
        this.profile = profile;
        this.logout = new LogoutCallback(profile);
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        profile.alertDialog.dismiss();
        logout.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        logout.onFailure(call, t);
    }
}
