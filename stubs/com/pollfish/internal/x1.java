// Stand-in for Pollfish: the survey panel. No survey server exists here, so every request ends
// with "no survey available".
package com.pollfish.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;

public final class x1 {
    private final c3 container;
    private final g3 listeners = new g3(this);

    public x1(c3 container) {
        this.container = container;
    }

    /** Takes the session configuration; no survey server reads it here. */
    public void a(a3 configuration) {
    }

    /** Resets the panel; the stand-in holds no survey to drop. */
    public void o() {
    }

    /** Requests a survey; the activity hears on the main thread that none is available. */
    public void i() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = container.a_5 == null ? null : container.a_5.d_3.get();
            if (activity instanceof PollfishSurveyNotAvailableListener) {
                ((PollfishSurveyNotAvailableListener) activity).onPollfishSurveyNotAvailable();
            }
        });
    }

    public g3 e() {
        return listeners;
    }

    /** Closes the panel; the activity hears that it closed. */
    public void j() {
        Activity activity = container.a_5 == null ? null : container.a_5.d_3.get();
        if (activity instanceof PollfishClosedListener) {
            ((PollfishClosedListener) activity).onPollfishClosed();
        }
    }
}
