/*
 * Paints the dock background as one filled shape, using a single Paint whose colour and alpha come
 * from the constructor and the setters. Each setter stores its value and calls invalidateSelf, so
 * the next draw uses it. draw trims the navigation bar height off the bottom of the bounds unless
 * navigation is enabled or the settings flag is set. It then picks the outline from the shape
 * number.
 */
package com.model.creative.launcher.setting.dock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The dock background: a filled shape in the chosen colour and alpha. Shapes: 1 (and unknown
 * values) flat, full width; 2 rectangle; 3 rounded rectangle; 4 arc-topped; 5 half-round ends.
 * With navigation enabled the shape also covers the navigation bar, else it stops above it.
 */
public class ShapeDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mInset;
    private int mShape;
    private boolean mNavEnable;
    /**
     * Pixels left off the bottom; 0 until setNavHeight is called, so nothing is trimmed before
     * then.
     */
    private int mNavHeight;
    private boolean mIsSetting;

    public ShapeDrawable(Context context, int shape, int color, int alpha, boolean navEnable) {
        // 8 dp in pixels, the unit for every shape: horizontal inset 1×, vertical inset ½×, corner
        // radius 3×, arc offset 2×. At density 2 this is 16 px.
        mInset = 8 * context.getResources().getDisplayMetrics().density;
        mShape = shape;
        mNavEnable = navEnable;
        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
    }

    public void setShape(int shape) {
        mShape = shape;
        invalidateSelf();
    }

    /** Keeps the current alpha. */
    public void setColor(int color) {
        // setColor also replaces the alpha with the colour's own alpha byte, so the alpha is read
        // first and put back.
        int alpha = mPaint.getAlpha();
        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    public void setNavEnable(boolean navEnable) {
        mNavEnable = navEnable;
        invalidateSelf();
    }

    public void setNavHeight(int navHeight) {
        mNavHeight = navHeight;
        invalidateSelf();
    }

    /** In the settings preview there is no navigation bar below the dock. */
    public void setIsSetting(boolean isSetting) {
        mIsSetting = isSetting;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Example: bounds bottom 300, nav height 48, navigation off and not in settings gives a
        // drawing bottom of 252. Either flag keeps 300.
        float bottom = b.bottom - (mNavEnable || mIsSetting ? 0 : mNavHeight);
        RectF r = new RectF(b.left, b.top, b.right, bottom);
        switch (mShape) {
            case 2:
                r.inset(mInset, mInset / 2);
                canvas.drawRect(r, mPaint);
                break;
            case 3:
                r.inset(mInset, mInset / 2);
                // Corner radius is three insets, 48 px at density 2.
                canvas.drawRoundRect(r, 3 * mInset, 3 * mInset, mPaint);
                break;
            case 4: {
                Path arc = new Path();
                arc.moveTo(r.left, r.bottom);
                arc.lineTo(r.left, r.top + 2 * mInset);
                // The sides start two insets below the top and the control point is two insets
                // above it. A quadratic curve reaches a quarter, a half and a quarter of those at
                // its middle, so the peak lands exactly on r.top.
                arc.quadTo(r.centerX(), r.top - 2 * mInset, r.right, r.top + 2 * mInset);
                arc.lineTo(r.right, r.bottom);
                arc.close();
                canvas.drawPath(arc, mPaint);
                break;
            }
            case 5:
                r.inset(mInset, mInset / 2);
                // A radius of half the inset height makes both ends full semicircles.
                canvas.drawRoundRect(r, r.height() / 2, r.height() / 2, mPaint);
                break;
            default:
                canvas.drawRect(r, mPaint);
                break;
        }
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
        // Translucent because the paint's alpha can be anything below 255.
        return PixelFormat.TRANSLUCENT;
    }
}
