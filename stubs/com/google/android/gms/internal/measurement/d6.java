// Stand-in for GMS measurement memoizing supplier (serializable): the wrapper memoize makes for serializable suppliers.
package com.google.android.gms.internal.measurement;

public final class d6<T> implements c6<T>, java.io.Serializable {
    public d6(c6<T> delegate) {
    }
}
