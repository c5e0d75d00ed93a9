// Stand-in for GMS common Objects: a(x, y) compares two values, nulls included.
package com.google.android.gms.common.internal;

public final class n {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
