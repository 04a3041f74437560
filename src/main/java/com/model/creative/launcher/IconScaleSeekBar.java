package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Seek bar of the icon size dialogs. Only the part of the bar up to the available progress can
 * be chosen (a tall desktop grid leaves no room for large icons); the rest of the track is
 * shaded.
 */
public class IconScaleSeekBar extends SeekBar {
    private int mProgressAvailable = -1;
    private final Paint mUnavailablePaint = new Paint();

    public IconScaleSeekBar(Context context) {
        this(context, null);
    }

    public IconScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mUnavailablePaint.setColor(0x55888888);
    }

    /** The highest progress the user may choose; a drag past it stops there. */
    public void setProgressAvailable(int progressAvailable) {
        mProgressAvailable = progressAvailable;
        if (getProgress() > progressAvailable) {
            setProgress(progressAvailable);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (mProgressAvailable >= 0 && getProgress() > mProgressAvailable) {
            setProgress(mProgressAvailable);
        }
        return handled;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgressAvailable >= 0 && mProgressAvailable < getMax()) {
            int left = getPaddingLeft();
            int track = getWidth() - left - getPaddingRight();
            float start = left + track * mProgressAvailable / (float) getMax();
            canvas.drawRect(start, getHeight() / 2f - 2, left + track, getHeight() / 2f + 2,
                    mUnavailablePaint);
        }
    }
}
