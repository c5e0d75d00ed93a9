package com.veldavex.sdk.ui.activity;

import android.widget.Toast;

import com.veldavex.sdk.exception.SdkException;
import com.veldavex.sdk.server.rest.RestCallback;
import com.zalrelin.rewards.R;

/**
 * Ends the report of the MissingActivity it was created for: closes it once sent, shows the error
 * otherwise.
 */
public final class MissingActivityCallback implements RestCallback {
    public final MissingActivity activity;

    public MissingActivityCallback(MissingActivity missingActivity) {
        this.activity = missingActivity;
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissProgress();
        Toast.makeText(activity, activity.getString(R.string.vv_report_sent), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(SdkException error) {
        activity.dismissProgress();
        activity.handleError(error, activity.errorView);
    }
}
