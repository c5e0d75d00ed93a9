/*
 * Handles a reply for VideoActivity's selected video. It closes the progress dialog and, on a
 * successful reply with code "201", stores the new balance, removes the selected entry, refreshes
 * the adapter and reloads the list when it gets short; any other reply or a failure shows a
 * message.
 */
package com.zalrelin.rewards.activities;

import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCallback implements Callback<ApiResponse> {
    public final VideoActivity activity;

    public VideoCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            activity.session.setBalance(response.body().getBalance());
            final int position = activity.selectedPosition;
            // remove(int) throws IndexOutOfBoundsException unless selectedPosition is below the
            // list size.
            activity.videoList.remove(position);
            activity.adapter.notifyDataSetChanged();

            // Reload the list when only a few videos remain
            if (activity.videoList.size() < 5) {
                // With 5 videos left after the removal nothing is reloaded; with 4 the list is
                // emptied first and then loadVideos is called.
                activity.videoList.clear();
                activity.loadVideos();
            }
            Toast.makeText(activity.context, "+" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // An unsuccessful reply has no body, so the try-again text is shown instead.
            Toast.makeText(activity.context, response.body() == null ? activity.getString(R.string.try_again_later) : "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
