/*
 * Decodes a stream into a Bitmap with BitmapFactory, closing the stream in every case.
 */
package com.veldavex.sdk.imageloader.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns an image stream into a bitmap.
 */
public class BaseImageDecoder {
    public Bitmap decode(InputStream stream) throws IOException {
        // The stream is closed here even when decoding fails, so callers must not reuse it.
        try (InputStream in = stream) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it can't read; the IOException sends ImageLoader
            // to onLoadingFailed.
            if (bitmap == null) {
                throw new IOException("Image can't be decoded");
            }
            return bitmap;
        }
    }
}
