// Stand-in for GMS measurement: a source of one flag value.
package com.google.android.gms.measurement.internal;

public interface h2 {
    Object zza_2();
}
