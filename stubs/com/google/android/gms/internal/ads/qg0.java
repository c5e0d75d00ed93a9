// Stand-in for the ads player's timeline: an ordered list of period uids.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;

public class qg0 {
    private final List<Object> periodUids;

    public qg0(Object... periodUids) {
        this.periodUids = Arrays.asList(periodUids.clone());
    }

    /** True when the timeline has no periods. */
    public boolean o() {
        return periodUids.isEmpty();
    }

    /** Uid of the period at index. */
    public Object f(int index) {
        return periodUids.get(index);
    }

    /** Returns the scratch period for the period at index; null when index is out of range. */
    public je0 d(int index, je0 period, boolean setIds) {
        return index >= 0 && index < periodUids.size() ? period : null;
    }

    /** Index of the period with this uid, or -1. */
    public int a(Object uid) {
        return periodUids.indexOf(uid);
    }
}
