/*
 * start resets the bar to empty, records the start time and posts updateRunnable one 16 ms frame
 * later. draw fills the left part of the bounds in proportion to progress, a fraction from 0 to 1.
 * Alpha and colour filter are passed to the paint used for the fill.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A bar that fills from left to right over duration milliseconds once started; each frame is
 * TaskRunnable kind 16.
 */
public class ProgressAnimDrawable extends Drawable {
    public final Runnable updateRunnable = new TaskRunnable(16, this);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float duration = 1000;
    public float progress;
    public long startTime;
    public boolean running;

    /** Starts filling from empty. */
    public void start() {
        this.startTime = SystemClock.uptimeMillis();
        this.progress = 0;
        this.running = true;
        // Without a callback set on the drawable, scheduleSelf does nothing and the bar stays
        // empty.
        scheduleSelf(this.updateRunnable, this.startTime + 16);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With bounds 200 px wide and progress 0.25, the rect spans 50 px from the left edge; at
        // progress 0 it has no width.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * this.progress, bounds.bottom, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
