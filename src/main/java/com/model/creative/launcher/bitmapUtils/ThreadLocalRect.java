package com.model.creative.launcher.bitmapUtils;

import android.graphics.Rect;

/** A Rect for each thread, made on first use. */
public final class ThreadLocalRect extends ThreadLocal<Rect> {
    @Override
    protected Rect initialValue() {
        return new Rect();
    }
}
