package com.veldavex.sdk.imageloader.core;

/**
 * Runs load tasks on the configured worker pool.
 */
public final class ImageLoaderEngine {
    private final ImageLoaderConfiguration configuration;

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public void submit(Runnable task) {
        configuration.taskExecutor.execute(task);
    }
}
