// Stand-in for the ads player's util: d(x, y) compares two values, nulls included.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class v6 {
    public static boolean d(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
