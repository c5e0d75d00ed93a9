package com.veldavex.sdk.imageloader.cache.disc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downloaded image files by uri.
 */
public interface DiskCache {
    /** The cached file, or null when there is none. */
    File get(String uri);

    File save(String uri, InputStream data) throws IOException;
}
