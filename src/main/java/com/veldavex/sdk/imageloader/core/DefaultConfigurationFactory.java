/*
 * Builds fixed-size pools of daemon threads, with the order of waiting tasks chosen per call.
 */
package com.veldavex.sdk.imageloader.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the loader's worker pools.
 */
public final class DefaultConfigurationFactory {
    /**
     * tasksProcessingType 1 takes the newest task first (LIFO); anything else keeps order (FIFO).
     */
    public static Executor createExecutor(int poolSize, int threadPriority, int tasksProcessingType) {
        BlockingQueue<Runnable> queue = tasksProcessingType == 1 ? new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable task) {
                // ThreadPoolExecutor queues tasks through offer, so sending offer to offerFirst
                // makes the newest waiting task run next.
                return offerFirst(task);
            }
        } : new LinkedBlockingQueue<>();
        // Core and maximum sizes are equal, so the pool stays at poolSize threads. The queue holds
        // up to Integer.MAX_VALUE waiting tasks.
        return new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, queue, task -> {
            Thread thread = new Thread(task, "uil-pool");
            thread.setDaemon(true);
            // threadPriority must lie between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY, or
            // setPriority throws when a thread is created.
            thread.setPriority(threadPriority);
            return thread;
        });
    }
}
