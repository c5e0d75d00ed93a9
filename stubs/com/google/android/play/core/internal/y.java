// Stand-in for Play Core's lazy provider: asks its provider once, on first use.
package com.google.android.play.core.internal;

public final class y implements b0 {
    private final b0 provider;
    private boolean done;
    private Object value;

    y(b0 provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = provider.get();
            done = true;
        }
        return value;
    }
}
