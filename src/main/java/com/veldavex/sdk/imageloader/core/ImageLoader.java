/*
 * Shows an image in an ImageView through a two-level cache. A memory-cache hit is set at once on
 * the calling thread. Otherwise a task on the engine's pool opens the uri, decodes it, stores the
 * bitmap and posts the view update and listener call back through a main-looper Handler.
 * getInstance returns one shared loader, and its configuration and engine fields must be set
 * before displayImage runs. Uris starting with "http" are read through the disk cache; all other
 * uris are read straight from the downloader.
 */
package com.veldavex.sdk.imageloader.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldavex.sdk.imageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Loads images into views off the main thread, through the memory and disk caches. Set up once
 * by SdkUtils.initImageLoader.
 */
public final class ImageLoader {
    /**
     * Created eagerly when the class loads, so every getInstance call returns this same object.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();
    public ImageLoaderConfiguration configuration;
    /**
     * Must be set together with configuration, since displayImage submits to it once configuration
     * is non-null.
     */
    public ImageLoaderEngine engine;
    /**
     * Bound to the main looper, so posted view updates and listener calls run on the UI thread
     * whichever worker posts them.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the image of uri in view, then tells the listener; http(s) images are kept in the
     * disk cache.
     */
    public void displayImage(String uri, ImageView view, ImageLoadingListener listener) {
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be initialized first (SdkUtils.initImageLoader)");
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The key includes the view's size: "a.png" in a 240x240 view gives "a.png_240x240", and
        // with no layout params it gives "a.png_0x0", so the same uri shown at two sizes is cached
        // twice.
        String key = uri + "_" + (params != null ? params.width + "x" + params.height : "0x0");
        // Reported before the cache lookup, so it runs synchronously on the caller's thread even
        // for a hit.
        listener.onLoadingStarted();
        Bitmap cached = configuration.memoryCache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            listener.onLoadingComplete(cached);
            return;
        }
        engine.submit(() -> {
            try {
                InputStream stream;
                // The prefix test also matches "https", so both schemes use the disk cache.
                if (uri.startsWith("http")) {
                    File file = configuration.diskCache.get(uri);
                    if (file == null) {
                        // On a disk miss, the downloaded stream is saved and the returned file is
                        // then read like a hit.
                        file = configuration.diskCache.save(uri, configuration.downloader.getStream(uri));
                    }
                    stream = new FileInputStream(file);
                } else {
                    stream = configuration.downloader.getStream(uri);
                }
                Bitmap bitmap = configuration.decoder.decode(stream);
                configuration.memoryCache.put(key, bitmap);
                main.post(() -> {
                    view.setImageBitmap(bitmap);
                    listener.onLoadingComplete(bitmap);
                });
            } catch (Exception e) {
                // Any exception from opening, saving or decoding ends here, with nothing put in
                // the memory cache.
                main.post(listener::onLoadingFailed);
            }
        });
    }
}
