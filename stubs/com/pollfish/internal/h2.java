// Stand-in for Pollfish: hands SDK events to the activity's callbacks.
package com.pollfish.internal;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class h2 {
    /** The panel this handler listens to. */
    public final x1 a_5;
    /** The executors its tasks run on. */
    public final c1 b_4;
    /** Listener registered with the panel; none in the stand-in. */
    public Object g;
    /** Pending task on the executors; none in the stand-in. */
    public Object h;
    /** The activity implementing the callbacks. */
    public WeakReference<Activity> d_3 = new WeakReference<>(null);
    /** Handler state: 2 once attached to an activity. */
    public int f_3;

    public h2(x1 panel, c1 executors) {
        this.a_5 = panel;
        this.b_4 = executors;
    }
}
