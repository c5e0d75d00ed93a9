// Stand-in for Play Core review: ReviewManager; the flow it hands out never shows a real review.
package com.google.android.play.core.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    /** Where the review flow's result receiver is called. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(Context context) {
    }

    /** Completes at once with a ReviewInfo that shows no dialog. */
    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        task.setResult(new ReviewInfo());
        return task;
    }
}
