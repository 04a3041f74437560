/*
 * Draws a gray tick on the track at a stored default progress before the normal seek bar; a
 * negative default or a zero max draws no tick.
 */
package com.model.creative.launcher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that marks its default position with a small tick, so the user can find the
 * default value again.
 */
public class DefaultSeekBar extends SeekBar {
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int defaultProgress = -1;

    public DefaultSeekBar(Context context) {
        this(context, null);
    }

    public DefaultSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.GRAY);
    }

    public int getDefaultProgress() {
        return defaultProgress;
    }

    public void setDefaultProgress(int progress) {
        defaultProgress = progress;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (defaultProgress >= 0 && getMax() > 0) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // Linear map onto the padded width: width 400, left padding 20, default 50 of max 100
            // gives x = 220.
            float x = getPaddingLeft() + width * defaultProgress / (float) getMax();
            float cy = getHeight() / 2f;
            float half = getResources().getDisplayMetrics().density * 6;
            // The tick is 12dp tall and 2dp wide, centred on x and on the view's middle.
            canvas.drawRect(x - half / 6, cy - half, x + half / 6, cy + half, tickPaint);
        }
        // Called last, so the track and thumb paint over the tick.
        super.onDraw(canvas);
    }
}
