package com.zalrelin.rewards.activities;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.a;

/**
 * Play Core task listener used by MainActivity. It reads the ReviewInfo and runs the review step
 * on the host activity.
 */
public final class ReviewFlowListener implements a {
    public final MainActivity mainActivity;

    public ReviewFlowListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void a(com.google.android.play.core.tasks.p task) {
        MainActivity activity = this.mainActivity;

        if (task.c()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.b();
            com.google.android.play.core.review.e reviewManager = activity.reviewManager;
            Activity hostActivity = activity.context;
            com.google.android.play.core.tasks.p flowTask;
            // When d() holds, no dialog is started. A new task is created and given e(null), so
            // the step below still has a task to attach to.
            if (reviewInfo.d()) {
                flowTask = new com.google.android.play.core.tasks.p<>();
                flowTask.e(null);
            } else {
                // Launch the in-app review dialog and wait for its result
                Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.c());
                // Passes the host window's current system UI visibility to the wrapper activity.
                intent.putExtra("window_flags", hostActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                com.google.android.play.core.tasks.l completion = new com.google.android.play.core.tasks.l();
                intent.putExtra("result_receiver", new com.google.android.play.core.review.d(reviewManager.b, completion));
                hostActivity.startActivity(intent);
                // The task comes from the same completion object that was handed to the result
                // receiver above.
                flowTask = completion.a;
            }
            // Both branches reach this line, so the same listener is attached whether or not the
            // dialog was launched.
            flowTask.a(com.applovin.exoplayer2.b0.g_3);
        }
    }
}
