/*
 * Draws a search bar background as one rounded rectangle whose corner radius and fill-or-outline
 * style both follow a numeric shape id. The constructor and upDate set the paint's colour, style
 * and a stroke two density units wide, and draw then reads mShape to pick the radius, so upDate
 * must run before the first draw. Alpha and colour filter go straight to the shared paint, and
 * every change calls invalidateSelf to request a redraw.
 */
package com.model.creative.launcher.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The search bar background in the chosen colour. Shapes: 0 rounded corners, 1 and 3 pill ends,
 * 2 square corners, 4 rounded corners; 3 and 4 are outlined rather than filled.
 */
public class SearchDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mShape;
    private int mLogo;
    private boolean mScaleLogo;

    public SearchDrawable(Context context, int shape, int color, int logo) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mLogo = logo;
        upDate(shape, color);
    }

    public void upDate(int shape, int color) {
        mShape = shape;
        boolean outlined = shape == 3 || shape == 4;
        mPaint.setStyle(outlined ? Paint.Style.STROKE : Paint.Style.FILL);
        // The stroke width is set for every shape but only shows on the outlined shapes 3 and 4;
        // FILL ignores it.
        mPaint.setStrokeWidth(2 * mDensity);
        mPaint.setColor(color);
        invalidateSelf();
    }

    /** The logo drawn at its own size. */
    public void setLogo(int logo) {
        mLogo = logo;
        mScaleLogo = false;
        invalidateSelf();
    }

    /** The logo scaled down to fit a slot of fixed size. */
    public void setScaleLogo(int logo) {
        mLogo = logo;
        mScaleLogo = true;
        invalidateSelf();
    }

    public void setColor(int color) {
        upDate(mShape, color);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        // Insetting by one density unit, half of the 2-density stroke, keeps an outline inside the
        // bounds: 300 x 48 px bounds at density 2 become a 296 x 44 rect.
        r.inset(mDensity, mDensity);
        float radius;
        switch (mShape) {
            case 1:
            case 3:
                // Half the height gives round ends: a 44 px tall rect gets radius 22, while the
                // default case at density 2 gives 16.
                radius = r.height() / 2;
                break;
            case 2:
                radius = 0;
                break;
            default:
                radius = 8 * mDensity;
                break;
        }
        canvas.drawRoundRect(r, radius, radius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
