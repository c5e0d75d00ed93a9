// Stand-in for Play Core review: the result receiver that completes the review flow's task.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.l;

public class d extends ResultReceiver {
    private final l completion;

    public d(Handler handler, l completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.a.e(null);
    }
}
