/*
 * Draws a filled circle centred in its bounds, with the bounds' shorter side as its diameter, then
 * a translucent black ring just inside its edge. Alpha and colour filter reach only the fill, not
 * the ring.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A filled circle of one colour, with a thin darker ring of the given width in dp. */
public final class CircleColorDrawable extends Drawable {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleColorDrawable(Resources resources, int color, int ringDp) {
        this.fill.setColor(color);
        this.ring.setStyle(Paint.Style.STROKE);
        // The width in dp becomes pixels by the screen density: 1 dp at density 2.0 gives a 2 px
        // stroke.
        this.ring.setStrokeWidth(ringDp * resources.getDisplayMetrics().density);
        // Black at about 20% alpha, so the ring darkens whatever fill colour lies under it.
        this.ring.setColor(0x33000000);
    }

    @Override
    public void draw(Canvas canvas) {
        float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), r, this.fill);
        // The radius shrinks by half the stroke so the whole ring stays inside the circle. With r
        // 24 and a 2 px stroke it is drawn at 23, spanning 22 to 24.
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), r - this.ring.getStrokeWidth() / 2, this.ring);
    }

    @Override
    public void setAlpha(int alpha) {
        this.fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the circle are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
