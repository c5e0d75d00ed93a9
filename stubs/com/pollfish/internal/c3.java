// Stand-in for Pollfish: the container holding one session's parts.
package com.pollfish.internal;

import android.app.Activity;

public final class c3 {
    /** Delivers callbacks to the activity. */
    public h2 a_5;
    private final a3 configuration = new a3(null, false);
    private final x1 panel = new x1(this);

    public a3 c() {
        return configuration;
    }

    /** The shared executor holder, created when absent. */
    public p0 b() {
        if (p0.b == null) {
            p0.b = new p0(p0.c);
        }
        return p0.b;
    }

    public x1 g() {
        return panel;
    }

    /** Attaches the activity the panel runs in; the stand-in shows no panel, so it keeps none. */
    public void a(Activity activity) {
    }
}
