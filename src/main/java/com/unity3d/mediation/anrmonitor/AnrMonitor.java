package com.unity3d.mediation.anrmonitor;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.reporting.AnrReporter;
import com.zalrelin.rewards.activities.MultiTaskRunnable;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pings the main thread every intervalMillis. A ping the main thread has not answered within
 * timeoutMillis is reported once as an ANR with the thread dump; the answer (MultiTaskRunnable)
 * resets the state and schedules the next ping, which cancels the answered ping's check.
 */
public final class AnrMonitor {
    public final b c = new b();
    /** True while a ping waits for the main thread. */
    public final AtomicBoolean h = new AtomicBoolean(false);
    private final AnrReporter reporter;
    private final long intervalMillis;
    private final long timeoutMillis;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The timeout check of the last ping. */
    private volatile ScheduledFuture<?> check;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "unity-mediation-thread-anr");
        thread.setDaemon(true);
        return thread;
    });

    public AnrMonitor(AnrReporter reporter, long intervalMillis, long timeoutMillis) {
        this.reporter = reporter;
        this.intervalMillis = intervalMillis;
        this.timeoutMillis = timeoutMillis;
    }

    /** Schedules the next ping. */
    public void h() {
        if (check != null) {
            check.cancel(false);
        }
        executor.schedule(this::ping, intervalMillis, TimeUnit.MILLISECONDS);
    }

    private void ping() {
        h.set(true);
        c.a_5.set(b.a.WAITING);
        check = executor.schedule(this::checkAnswer, timeoutMillis, TimeUnit.MILLISECONDS);
        mainHandler.post(new MultiTaskRunnable(this, 2));
    }

    private void checkAnswer() {
        if (h.get() && c.a_5.compareAndSet(b.a.WAITING, b.a.ANR_DETECTED)) {
            try {
                reporter.sendAnrEvent(reporter.detectedEventType, Collections.singletonMap("ANR_THREADS", reporter.buildThreadListJson()));
            } catch (Exception e) {
                Logger.error("Exception while reporting ANR: ", e);
            }
        }
    }
}
