// Stand-in for GMS measurement memoizing supplier: asks its delegate once.
package com.google.android.gms.internal.measurement;

public final class e6<T> implements c6<T> {
    private final c6<T> delegate;
    private boolean done;
    private T value;

    public e6(c6<T> delegate) {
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
