/*
 * Closes the activity's progress dialog whenever the server replies or the call fails, then shows
 * a toast. Only a confirmed creation also closes the form dialog, empties both inputs and reloads
 * the ticket list.
 */
package com.zalrelin.rewards.support;

import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The backend's answer to a new ticket: on success the form closes and the list reloads; the
 * server's message shows either way.
 */
public final class SupportCallback implements Callback<ApiResponse> {
    public final SupportActivity activity;

    public SupportCallback(SupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.progressDialog.dismiss();
        ApiResponse body = response.body();
        // All three must hold: an HTTP 2xx status, a parsed body and a body code equal to the
        // string "201". A reply with code "200" shows its message but leaves the form open with
        // its text.
        if (response.isSuccessful() && body != null && "201".equals(body.getCode())) {
            activity.dialog.dismiss();
            activity.binding.subjectInput.setText("");
            activity.binding.messageInput.setText("");
            activity.loadTickets();
        }
        // A null body, which Retrofit gives for non-2xx statuses, falls back to the request_failed
        // string. The success path also reaches this toast.
        String message = body != null ? body.getMessage() : activity.getString(R.string.request_failed);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
    }
}
