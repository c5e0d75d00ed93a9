/*
 * Countdown between scratches that shows the whole seconds left on timerButton once per second.
 * When it finishes, the button is made visible and either ScratchActivity.loadScratch runs or,
 * when AppConstants.remaining is 0 or below, the button is disabled and dimmed.
 */
package com.zalrelin.rewards.activities;

import android.os.CountDownTimer;
import android.view.View;

import com.zalrelin.rewards.utils.AppConstants;

public final class ScratchCountdownTimer extends CountDownTimer {
    public final ScratchActivity activity;

    @Override
    public final void onFinish() {
        if (activity.binding.timerButton.getVisibility() == View.GONE) {
            activity.binding.timerButton.setVisibility(View.VISIBLE);
        }

        if (AppConstants.remaining <= 0) {
            activity.binding.timerButton.setEnabled(false);
            activity.binding.timerButton.setAlpha(0.1f);
        } else {
            activity.loadScratch();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4999 ms left shows as 4.
        long secondsRemaining = millisUntilFinished / 1000L;
        activity.binding.timerButton.setAlpha(1.0f);
        activity.binding.timerButton.setText(String.valueOf(secondsRemaining));
    }

    public ScratchCountdownTimer(ScratchActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }
}
