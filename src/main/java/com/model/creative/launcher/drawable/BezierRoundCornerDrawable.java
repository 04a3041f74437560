package com.model.creative.launcher.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A filled rectangle whose corners are smooth cubic curves (a "squircle" corner) of the given
 * radius, inset from the bounds by the offset.
 */
public class BezierRoundCornerDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mRadius;
    private float mOffset;
    private final RectF mInsets = new RectF();

    public BezierRoundCornerDrawable() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidateSelf();
    }

    public void setOffset(float offset) {
        mOffset = offset;
        invalidateSelf();
    }

    /** Insets on each side, on top of the even offset (the dock keeps clear of the navigation bar). */
    public void setOffset(RectF insets) {
        mInsets.set(insets);
        invalidateSelf();
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    public int getColor() {
        return mPaint.getColor();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mPaint.getAlpha();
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

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float l = b.left + mOffset + mInsets.left, t = b.top + mOffset + mInsets.top,
                r = b.right - mOffset - mInsets.right, bt = b.bottom - mOffset - mInsets.bottom;
        float rad = Math.min(mRadius, Math.min(r - l, bt - t) / 2);
        // control points at 0.45 of the radius give a smoother join than a circular arc
        float c = rad * 0.45f;
        mPath.reset();
        mPath.moveTo(l + rad, t);
        mPath.lineTo(r - rad, t);
        mPath.cubicTo(r - c, t, r, t + c, r, t + rad);
        mPath.lineTo(r, bt - rad);
        mPath.cubicTo(r, bt - c, r - c, bt, r - rad, bt);
        mPath.lineTo(l + rad, bt);
        mPath.cubicTo(l + c, bt, l, bt - c, l, bt - rad);
        mPath.lineTo(l, t + rad);
        mPath.cubicTo(l, t + c, l + c, t, l + rad, t);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
