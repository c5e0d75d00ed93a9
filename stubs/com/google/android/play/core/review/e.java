// Stand-in for Play Core review: ReviewManager; the flow it hands out never shows a real review.
package com.google.android.play.core.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.p;

public class e {
    public final Handler b = new Handler(Looper.getMainLooper());

    public e(Context context) {
    }

    /** requestReviewFlow: completes at once with a ReviewInfo that shows no dialog. */
    public p<ReviewInfo> a() {
        p<ReviewInfo> task = new p<>();
        task.e(new ReviewInfo());
        return task;
    }
}
