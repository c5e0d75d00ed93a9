/*
 * Handles the reply to the mark-notifications-read request sent by NotificationsCallback. A
 * successful reply with code 201 sets the stored noti count to 0 and logs the server message.
 * Failed calls and other codes are ignored, leaving the stored value as it was.
 */
package com.zalrelin.rewards.account;

import android.util.Log;

import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReadNotificationCallback implements Callback<ApiResponse> {
    public final NotificationActivity activity;

    public ReadNotificationCallback(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            this.activity.prefs.putInt("noti", 0);
            Log.e("readNoti", "onResponse: " + response.body().getMessage());
        }
    }
}
