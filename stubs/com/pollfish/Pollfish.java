// Stand-in for Pollfish: the shared SDK instance. It never receives a survey.
package com.pollfish;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.pollfish.internal.a3;
import com.pollfish.internal.c3;
import com.pollfish.internal.h2;
import com.pollfish.internal.i;
import com.pollfish.internal.k;

import java.lang.ref.WeakReference;

public final class Pollfish {
    /** The shared instance; null until the first launch. */
    public static Pollfish instance;
    public WeakReference<Activity> a_5;
    /** The received survey; empty while none has arrived. */
    public i b_4;
    public final c3 c = new c3();

    public Pollfish(com.pollfish.builder.Params params, Activity activity) {
        a_5 = new WeakReference<>(activity);
        a3 configuration = a3.a(params, (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0);
        c.c().a(configuration);
        c.g().a(configuration);
        k.t = new com.pollfish.internal.r3(configuration.k, configuration.l);
        k.u = c.g();
        k.v = c.b().a;
        c.a(activity);
        h2 handler = new h2(k.u, k.v);
        handler.d_3 = new WeakReference<>(activity);
        handler.f_3 = 2;
        c.a_5 = handler;
        b_4 = new i(null, null, null, null, null, null, null);
    }

    /** Shows the received survey; throws IllegalArgumentException when none has arrived. */
    public static void a(Pollfish instance) {
        if (instance.b_4 == null || instance.b_4.surveyId == null) {
            throw new IllegalArgumentException("No Pollfish survey has been received");
        }
    }
}
