// Stand-in for GMS measurement memoizing supplier (serializable): asks its delegate once.
package com.google.android.gms.internal.measurement;

public final class d6<T> implements c6<T>, java.io.Serializable {
    private final c6<T> delegate;
    private boolean done;
    private T value;

    public d6(c6<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T zza() {
        if (!done) {
            value = delegate.zza();
            done = true;
        }
        return value;
    }
}
