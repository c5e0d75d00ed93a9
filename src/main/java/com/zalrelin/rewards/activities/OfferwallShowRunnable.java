package com.zalrelin.rewards.activities;

import android.widget.Toast;

/** The home screen's delayed offer wall step, posted 5 s after the offer wall starts loading. */
public final class OfferwallShowRunnable implements Runnable {
    public final MainActivity main;

    public OfferwallShowRunnable(MainActivity main) {
        this.main = main;
    }

    /** Closes the loading dialog, then shows the offer wall if it loaded meanwhile. */
    @Override
    public void run() {
        main.loadingDialog.dismiss();
        if (main.adsConfig.m) {
            main.adsConfig.b();
        } else {
            Toast.makeText(main.context, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
        }
    }
}
