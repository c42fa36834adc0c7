/*
 * File filter that accepts a file exactly when PendingUploads.matches returns true for that file
 * and the stored key.
 */
package com.veldanor.win27.utils;

import java.io.File;
import java.io.FileFilter;

public final class PendingUploadFilter implements FileFilter {
    public final String key;

    public PendingUploadFilter(String key) {
        this.key = key;
    }

    @Override
    public final boolean accept(File file) {
        return PendingUploads.matches(file, key);
    }
}
