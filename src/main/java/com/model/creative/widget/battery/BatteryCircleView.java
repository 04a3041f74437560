/*
 * Draws a circular battery gauge with three layers: a full background ring, a progress arc of
 * currentValue degrees starting at the top, and an icon bitmap inside the ring that can be tinted.
 * onSizeChanged computes the ring and icon rectangles that onDraw relies on, so the view needs a
 * size before its first draw. The setters store the sweep or a color and request a redraw.
 */
package com.model.creative.widget.battery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.model.creative.launcher.R;

/**
 * Battery progress bar, configurable
 */
public class BatteryCircleView extends View {

    /**
     * Sweep of the progress arc in degrees, drawn clockwise from the top. 360 fills the ring, and
     * 180 or more switches the arc to its second color.
     */
    public float currentValue;


    /**
     * Ring thickness in pixels. onSizeChanged pulls the ring in by half of it so the stroke stays
     * inside the view.
     */
    public float strokeWidth = 20.0f;

    public int primaryColor = 0;

    public int surfaceColor = 0;



    public final RectF iconBounds = new RectF();
    public RectF arcBounds;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Bitmap iconBitmap;
    public final PorterDuffColorFilter whiteFilter;
    public boolean useWhiteFilter;

    public BatteryCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.battery_circle_icon);
        whiteFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 底色
        paint.setColorFilter(null);
        // One paint serves all three draws. The icon's color filter from the previous frame is
        // therefore removed first, and a fixed color is used while surfaceColor is 0.
        paint.setColor(surfaceColor != 0 ? surfaceColor : 0x80CCCCCC);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcBounds, -90, 360, false, paint);

        // 进度色
        if (currentValue >= 180) {
            paint.setColor(0xFF35C759);
        } else {
            paint.setColor(0xFFFFE373);
        }
        // Uses the same start angle as the background ring, so the progress arc overlays it from
        // the top.
        canvas.drawArc(arcBounds, -90, currentValue, false, paint);

        paint.setStrokeWidth(0);

        // A set primaryColor wins over the white filter. SRC_IN keeps the icon's shape and
        // replaces its colors with the tint.
        if (primaryColor != 0) {
            paint.setColorFilter(new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN));
        } else if (useWhiteFilter) {
            paint.setColorFilter(whiteFilter);
        } else {
            paint.setColorFilter(null);
        }
        canvas.drawBitmap(iconBitmap, null, iconBounds, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        Math.min(w / 2, h / 2);

        getPaddingLeft();
        getMeasuredWidth();
        getMeasuredHeight();

        // Example: w = h = 200, no padding and stroke 20 give 10..190. The 5% inset moves this to
        // 20..180, and the icon takes the inner 76% of that, 39.2..160.8.
        float left = (float) getPaddingLeft() + strokeWidth / 2f;
        float top = (float) getPaddingTop() + strokeWidth / 2f;
        float right = w - (float) getPaddingRight() - strokeWidth / 2f;
        float bottom = h - (float) getPaddingBottom() - strokeWidth / 2f;

        arcBounds = new RectF(left, top, right, bottom);
        arcBounds.inset(w * 0.05f, h * 0.05f);

        float iconLeft = arcBounds.left + arcBounds.width() * 0.12f;
        float iconTop = arcBounds.top + arcBounds.height() * 0.12f;
        float iconRight = arcBounds.right - arcBounds.width() * 0.12f;
        float iconBottom = arcBounds.bottom - arcBounds.height() * 0.12f;
        iconBounds.set(iconLeft, iconTop, iconRight, iconBottom);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        postInvalidate();
    }

    /**
     * Neither redraws nor recomputes the bounds, so call it before layout for the ring inset to
     * match.
     */
    public void setStrokeWidth(int sw) {
        this.strokeWidth = sw;
    }

    public void setSurfaceColor(int color) {
        this.surfaceColor = color;
        postInvalidate();
    }

}
