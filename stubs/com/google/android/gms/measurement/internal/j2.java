// Stand-in for GMS measurement: holds the shared flag registry.
package com.google.android.gms.measurement.internal;

public final class j2 {
    public static final i2 b_4 = new i2();
}
