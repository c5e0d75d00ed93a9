/*
 * Continues the Play in-app review flow once the review info request completes. On success it
 * either builds an already finished task or starts PlayCoreDialogWrapperActivity with the info's
 * confirmation intent, the host window's system UI flags and a result receiver tied to a
 * completion source. It then attaches an empty completion listener, and a failed request is
 * ignored.
 */
package com.zalrelin.rewards.activities;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity mainActivity;

    public ReviewFlowListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        MainActivity activity = this.mainActivity;

        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager reviewManager = activity.reviewManager;
            Activity hostActivity = activity.context;
            Task<Void> flowTask;
            // When d() holds, no dialog is started. A new task is created and given a null result, so
            // the step below still has a task to attach to.
            if (reviewInfo.d()) {
                flowTask = new Task<>();
                flowTask.setResult(null);
            } else {
                // Launch the in-app review dialog and wait for its result
                Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.c());
                intent.putExtra("window_flags", hostActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
                // The receiver is built from the manager's handler and the completion source;
                // flowTask is that source's task, so it stays pending until the source is
                // completed.
                intent.putExtra("result_receiver", new com.google.android.play.core.review.d(reviewManager.handler, completion));
                hostActivity.startActivity(intent);
                flowTask = completion.getTask();
            }
            // The listener body is empty, so nothing runs after the flow ends, whichever branch
            // produced the task.
            flowTask.addOnCompleteListener(completedTask -> {
            });
        }
    }
}
