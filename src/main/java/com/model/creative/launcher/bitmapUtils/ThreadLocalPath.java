package com.model.creative.launcher.bitmapUtils;

import android.graphics.Path;

/** A Path for each thread, made on first use. */
public final class ThreadLocalPath extends ThreadLocal<Path> {
    @Override
    protected Path initialValue() {
        return new Path();
    }
}
