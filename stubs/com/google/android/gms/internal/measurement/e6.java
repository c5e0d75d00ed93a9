// Stand-in for GMS measurement memoizing supplier: the wrapper memoize makes for other suppliers.
package com.google.android.gms.internal.measurement;

public final class e6<T> implements c6<T> {
    public e6(c6<T> delegate) {
    }
}
