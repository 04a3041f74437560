package com.model.creative.launcher.bitmapUtils;

import android.graphics.Paint;

/** A Paint for each thread, made on first use. */
public final class ThreadLocalPaint extends ThreadLocal<Paint> {
    @Override
    protected Paint initialValue() {
        return new Paint();
    }
}
