// Stand-in for GMS common Objects: equal(x, y) compares two values, nulls included.
package com.google.android.gms.common.internal;

public final class Objects {
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
