// Stand-in for the runnable that shows a toast on an activity (duration 0 short, 1 long).
package com.applovin.exoplayer2.l;

import android.app.Activity;
import android.widget.Toast;

public final class d0 implements Runnable {
    private final Activity activity;
    private final String message;
    private final int duration;

    public d0(Activity activity, String message, int duration) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, duration).show();
    }
}
