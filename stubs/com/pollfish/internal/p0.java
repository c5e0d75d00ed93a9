// Stand-in for Pollfish: the shared holder of the SDK's executors.
package com.pollfish.internal;

import java.util.concurrent.Executors;

public final class p0 {
    public static p0 b;
    /** Threads of the first executor. */
    public static int c = 2;
    public final c1 a = new c1();
    private final int threads;

    public p0(int threads) {
        this.threads = threads;
        a_6();
    }

    /** Replaces the executors with fresh ones. */
    public void a_6() {
        a.c = Executors.newFixedThreadPool(threads);
        a.b = Executors.newSingleThreadExecutor();
    }
}
