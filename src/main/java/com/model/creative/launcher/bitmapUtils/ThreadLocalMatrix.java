package com.model.creative.launcher.bitmapUtils;

import android.graphics.Matrix;

/** A Matrix for each thread, made on first use. */
public final class ThreadLocalMatrix extends ThreadLocal<Matrix> {
    @Override
    protected Matrix initialValue() {
        return new Matrix();
    }
}
