/*
 * Draws a ring of eight dots and picks the bright one from the uptime clock on each draw. Nothing
 * here schedules a redraw, so the bright dot moves only when the drawable is drawn again.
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
 * The picture a loading indicator (AVLoadingIndicatorView) shows: a ring of eight dots, one of
 * them brighter, which steps round by one dot each 100 ms of the clock.
 */
public class LoadingIndicator extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingIndicator() {
        this.paint.setColor(0xFF888888);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        // Dot centres sit radius minus dot from the middle, so each dot stays inside the bounds: a
        // 120 by 90 box gives radius 45, dot 7.5 and centres 37.5 out.
        float dot = radius / 6f;
        // At uptime 12345 ms, 12345 / 100 = 123 and 123 % 8 = 3, so dot 3 at 135 degrees draws at
        // alpha 255 and the rest at 90.
        int lead = (int) (SystemClock.uptimeMillis() / 100L % 8L);
        for (int i = 0; i < 8; i++) {
            double angle = Math.PI / 4 * i;
            this.paint.setAlpha(i == lead ? 255 : 90);
            canvas.drawCircle(bounds.exactCenterX() + (float) Math.cos(angle) * (radius - dot),
                    bounds.exactCenterY() + (float) Math.sin(angle) * (radius - dot), dot, this.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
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
