// Stand-in for GMS measurement Supplier: gives a value.
package com.google.android.gms.internal.measurement;

public interface c6<T> {
    T zza();
}
