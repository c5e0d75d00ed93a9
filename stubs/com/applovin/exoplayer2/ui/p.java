// Stand-in for a bundled-library lambda holder: the home screen's delayed offer wall step.
package com.applovin.exoplayer2.ui;

import android.widget.Toast;

import com.zalrelin.rewards.activities.MainActivity;

public final class p implements Runnable {
    public final Object target;

    public p(Object target, int type) {
        this.target = target;
    }

    /** Closes the loading dialog, then shows the offer wall if it loaded meanwhile. */
    @Override
    public void run() {
        MainActivity main = (MainActivity) target;
        main.loadingDialog.dismiss();
        if (main.adsConfig.m) {
            main.adsConfig.b();
        } else {
            Toast.makeText(main.context, "Try Again No ads Available", Toast.LENGTH_SHORT).show();
        }
    }
}
