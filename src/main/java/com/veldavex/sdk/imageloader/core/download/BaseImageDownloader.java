/*
 * Opens an InputStream for a uri, choosing the source by its prefix: the ContentResolver, a URL
 * connection, or a local file.
 */
package com.veldavex.sdk.imageloader.core.download;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens an image by uri: content://, file:// or a plain path, and http(s)://.
 */
public class BaseImageDownloader {
    private final Context context;

    public BaseImageDownloader(Context context) {
        this.context = context;
    }

    public InputStream getStream(String uri) throws IOException {
        if (uri.startsWith("content://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
            // openInputStream can yield null, and that is turned into an IOException here.
            if (in == null) {
                throw new IOException("No content at " + uri);
            }
            return in;
        }
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return new URL(uri).openStream();
        }
        return new FileInputStream(uri.startsWith("file://") ? Uri.parse(uri).getPath() : uri);
    }
}
