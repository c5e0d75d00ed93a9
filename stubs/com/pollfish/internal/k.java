// Stand-in for the Pollfish holder kept under this short name: the current endpoint settings, panel and executors.
package com.pollfish.internal;

public final class k {
    public static r3 t;
    public static x1 u;
    public static c1 v;

    private k() {
    }
}
