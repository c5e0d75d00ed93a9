// Stand-in for Pollfish: the panel's listener registry; its close button acts on c.
package com.pollfish.internal;

public final class g3 {
    public final x1 c;

    public g3(x1 panel) {
        this.c = panel;
    }

    /** Unregisters a listener; the stand-in registers none, so there is nothing to remove. */
    public void d(Object listener) {
    }
}
