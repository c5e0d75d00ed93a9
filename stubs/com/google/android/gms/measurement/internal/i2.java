// Stand-in for GMS measurement: the flag registry type.
package com.google.android.gms.measurement.internal;

public final class i2 {
}
