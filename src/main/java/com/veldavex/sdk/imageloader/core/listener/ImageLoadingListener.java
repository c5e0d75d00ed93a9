package com.veldavex.sdk.imageloader.core.listener;

import android.graphics.Bitmap;

/**
 * Progress of one displayImage call, reported on the main thread.
 */
public interface ImageLoadingListener {
    void onLoadingStarted();

    void onLoadingFailed();

    void onLoadingComplete(Bitmap bitmap);

    void onLoadingCancelled();
}
