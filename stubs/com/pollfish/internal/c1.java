// Stand-in for Pollfish: the SDK's executors.
package com.pollfish.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class c1 {
    public ExecutorService b;
    public ExecutorService c;

    /** Cancels a pending task; anything but a Future is ignored. */
    public void a(Object task) {
        if (task instanceof Future) {
            ((Future<?>) task).cancel(true);
        }
    }
}
