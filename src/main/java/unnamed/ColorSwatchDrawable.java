/*
 * Draws a filled circle with a grey stroke of the same radius, centred in its bounds. The radius
 * is half the shorter side minus the stroke width: bounds 64 px, density 2 and outlineDp 1 give a
 * 2 px stroke and radius 30. The stroke straddles that circle, so it stays inside the bounds.
 * Alpha and colour filters reach only the fill, so the outline keeps its grey. The opacity is
 * always reported as translucent, since the corners outside the circle are left clear.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A round colour sample, outlined in grey so that a white or clear colour still shows; the
 * outline is the given width in dp.
 */
public final class ColorSwatchDrawable extends Drawable {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;

    public ColorSwatchDrawable(Resources res, int color, int outlineDp) {
        this.color = color;
        fill.setColor(color);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.LTGRAY);
        outline.setStrokeWidth(outlineDp * res.getDisplayMetrics().density);
    }

    /** The colour shown. */
    public int getColor() {
        return color;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f - outline.getStrokeWidth();
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, fill);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, outline);
    }

    @Override
    public int getIntrinsicWidth() {
        return 64;
    }

    @Override
    public int getIntrinsicHeight() {
        return 64;
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
