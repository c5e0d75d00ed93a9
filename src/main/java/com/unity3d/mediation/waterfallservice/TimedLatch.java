package com.unity3d.mediation.waterfallservice;

import java.util.concurrent.CountDownLatch;

public class TimedLatch<T> {
    /**
     * Count of one: a single countDown releases any waiter, and later countDowns change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public long timeoutMillis;

    /**
     * Creates a new instance of TimedLatch.
     * @param timeoutMillis The maximum number of milliseconds to wait
     */
    public TimedLatch(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
