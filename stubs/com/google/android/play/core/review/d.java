// Stand-in for Play Core review: the result receiver that completes the review flow's task.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class d extends ResultReceiver {
    private final TaskCompletionSource<Void> completion;

    public d(Handler handler, TaskCompletionSource<Void> completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.getTask().setResult(null);
    }
}
