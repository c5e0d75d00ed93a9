/*
 * Maps each uri to one file whose name comes only from the generator, so get and save for the same
 * uri reach the same path. The directory is resolved again on every call: a missing cacheDir is
 * recreated if possible, and otherwise reserveDir is used.
 */
package com.veldavex.sdk.imageloader.cache.disc.impl;

import com.veldavex.sdk.imageloader.cache.disc.naming.HashCodeFileNameGenerator;

import com.veldavex.sdk.imageloader.cache.disc.DiskCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files named by the name generator in cacheDir, or in reserveDir when cacheDir is unusable.
 */
public class UnlimitedDiskCache implements DiskCache {
    protected final File cacheDir;
    protected final File reserveDir;
    protected final HashCodeFileNameGenerator fileNameGenerator;

    public UnlimitedDiskCache(File cacheDir, File reserveDir, HashCodeFileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveDir = reserveDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    protected File fileFor(String uri) {
        // mkdirs runs only when cacheDir is missing. reserveDir is used as it is and is never
        // created here.
        File dir = cacheDir.exists() || cacheDir.mkdirs() ? cacheDir : reserveDir;
        return new File(dir, fileNameGenerator.generate(uri));
    }

    @Override
    public File get(String uri) {
        File file = fileFor(uri);
        // A missing file gives null rather than a File the caller would have to check.
        return file.exists() ? file : null;
    }

    @Override
    public File save(String uri, InputStream data) throws IOException {
        File file = fileFor(uri);
        // FileOutputStream truncates an existing file, so saving the same uri again replaces the
        // old content. try-with-resources closes the output, while closing data is left to the
        // caller.
        try (OutputStream out = new FileOutputStream(file)) {
            data.transferTo(out);
        }
        return file;
    }
}
