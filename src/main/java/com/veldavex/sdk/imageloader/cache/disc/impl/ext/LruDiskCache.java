/*
 * Adds eviction to the unlimited cache and uses each file's modification time as its last-use
 * mark. get refreshes that time on every hit, and save trims cacheDir after writing, oldest files
 * first.
 */
package com.veldavex.sdk.imageloader.cache.disc.impl.ext;

import com.veldavex.sdk.imageloader.cache.disc.naming.HashCodeFileNameGenerator;

import com.veldavex.sdk.imageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Disk cache capped at maxSize bytes and maxFileCount files; the oldest files go first.
 */
public class LruDiskCache extends UnlimitedDiskCache {
    private final long maxSize;
    private final int maxFileCount;

    public LruDiskCache(File cacheDir, File reserveDir, HashCodeFileNameGenerator fileNameGenerator, long maxSize, int maxFileCount) throws IOException {
        super(cacheDir, reserveDir, fileNameGenerator);
        // cacheDir must be usable from the start. While it stays in place, the parent's fileFor
        // picks it rather than reserveDir, so every saved file is in the directory that gets
        // trimmed.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("Can't use cache dir " + cacheDir);
        }
        this.maxSize = maxSize;
        this.maxFileCount = maxFileCount;
    }

    @Override
    public File get(String uri) {
        File file = super.get(uri);
        if (file != null) {
            file.setLastModified(System.currentTimeMillis());
        }
        return file;
    }

    @Override
    public synchronized File save(String uri, InputStream data) throws IOException {
        File saved = super.save(uri, data);
        // listFiles returns null when cacheDir cannot be listed. The save then stands with no
        // trimming.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            long total = 0;
            for (File file : files) {
                total += file.length();
            }
            // Deletes oldest first while either limit is exceeded. Example: maxFileCount 3 and 5
            // files under maxSize. Files at i=0 and i=1 are deleted; at i=2, 5-2=3 is not above 3,
            // so the loop stops.
            for (int i = 0; i < files.length && (total > maxSize || files.length - i > maxFileCount); i++) {
                // The file just written is never deleted, even when it sorts first.
                if (!files[i].equals(saved)) {
                    total -= files[i].length();
                    files[i].delete();
                }
            }
        }
        return saved;
    }
}
