/*
 * Runnable that closes the Rewards loading dialog and then calls ad.b() only when ad.m is true.
 */
package com.zalrelin.rewards.activities;

public final class RewardsDismissTask implements Runnable {
    public final Rewards rewards;

    @Override
    public final void run() {
        rewards.loadingDialog.dismiss();
        if (rewards.ad.m) {
            rewards.ad.b();
        }
    }

    public RewardsDismissTask(Rewards rewards) {
        this.rewards = rewards;
    }
}
