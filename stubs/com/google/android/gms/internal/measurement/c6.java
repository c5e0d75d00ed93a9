// Stand-in for GMS measurement Supplier: the supplier type memoize wraps (nothing asks it for a value here).
package com.google.android.gms.internal.measurement;

public interface c6<T> {
}
