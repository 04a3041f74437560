package com.model.creative.launcher.bitmapUtils;

import android.graphics.Canvas;

/** A Canvas for each thread, made on first use. */
public final class ThreadLocalCanvas extends ThreadLocal<Canvas> {
    @Override
    protected Canvas initialValue() {
        return new Canvas();
    }
}
