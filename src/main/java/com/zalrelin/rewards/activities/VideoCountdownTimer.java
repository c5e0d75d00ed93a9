/*
 * Counts down a video watch in one-second ticks, toasting and logging the remaining seconds; on
 * finish it shows "Completed", sets watchCompleted, and cancels and clears the activity's
 * countDownTimer.
 */
package com.zalrelin.rewards.activities;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

public final class VideoCountdownTimer extends CountDownTimer {
    public final VideoActivity activity;

    public VideoCountdownTimer(VideoActivity activity, long time) {
        super(time, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Toast.makeText(activity.context, "Completed", Toast.LENGTH_SHORT).show();
        activity.watchCompleted = true;
        final CountDownTimer timer = activity.countDownTimer;
        // The null check lets onFinish run when no timer is stored on the activity.
        if (timer != null) {
            timer.cancel();
            activity.countDownTimer = null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        Log.e("timer__+", "onTick: " + seconds);
        Toast.makeText(this.activity.context, "" + seconds, Toast.LENGTH_SHORT).show();
    }
}
