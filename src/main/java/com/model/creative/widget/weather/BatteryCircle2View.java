/*
 * Draws a battery-style ring: a full circular track, an arc whose sweep in degrees is
 * currentValue, and the matching percentage in the middle. onSizeChanged builds the square arcRect
 * and the text size that onDraw depends on, so a size pass must come before the first draw.
 * setCurrentValue stores a new sweep and redraws.
 */
package com.model.creative.widget.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BatteryCircle2View extends View {
    public final Paint paint;
    public float currentValue;
    public final RectF innerRect;
    public float strokeWidth = 20f;
    public RectF arcRect;

    public BatteryCircle2View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.innerRect = new RectF();
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(28f);
        new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setColorFilter((ColorFilter) null);
        // From 180 degrees, half the circle, both the track and the arc switch to the second color
        // pair.
        if (this.currentValue >= 180) {
            paint.setColor(-2147431864);
        } else {
            paint.setColor(-2130713741);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        // Starting at -90 degrees puts the origin at twelve o'clock, and the sweep grows
        // clockwise.
        canvas.drawArc(this.arcRect, -90.0f, 360.0f, false, this.paint);
        if (this.currentValue >= 180) {
            paint.setColor(-16725432);
        } else {
            paint.setColor(-7309);
        }
        canvas.drawArc(this.arcRect, -90.0f, this.currentValue, false, this.paint);
        paint.setStrokeWidth(0.0f);
        paint.setColorFilter((ColorFilter) null);
        // Converts degrees to a clamped percent: 270 gives 75, and 400 gives 100.
        String valueOf = String.valueOf(Math.max(0, Math.min((int) ((this.currentValue / 360.0f) * 100.0f), 100)));
        int measureText = (int) paint.measureText(valueOf);
        // Font-metric top is negative and bottom positive, so subtracting half their sum centers
        // the glyphs vertically on the square's midpoint.
        int i = (int) (paint.getFontMetrics().top + paint.getFontMetrics().bottom);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(valueOf, (Math.min(getWidth(), getHeight()) / 2) - (measureText / 2), (Math.min(getWidth(), getHeight()) / 2) - (i / 2), paint);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        Math.min(i / 2, i2 / 2);
        getPaddingLeft();
        int min2 = Math.min(i, i2);
        getMeasuredWidth();
        getMeasuredHeight();
        // The ring is a square of the smaller side, inset by padding and half the stroke so the
        // stroke stays inside the view. A 200 by 240 view with no padding and stroke 20 gives
        // 10,10 to 190,190.
        RectF rectF = new RectF((float) (getPaddingLeft() + (this.strokeWidth / 2.0f)), (float) (getPaddingTop() + (this.strokeWidth / 2.0f)), (float) ((min2 - getPaddingRight()) - (this.strokeWidth / 2.0f)), (float) ((min2 - getPaddingBottom()) - (this.strokeWidth / 2.0f)));
        this.arcRect = rectF;
        this.innerRect.set(new RectF(rectF.left + (this.arcRect.width() * 0.12f), this.arcRect.top + (this.arcRect.height() * 0.12f), this.arcRect.right - (this.arcRect.width() * 0.12f), this.arcRect.bottom - (this.arcRect.height() * 0.12f)));
        this.paint.setTextSize(Math.min(i, i2) * 0.22f);
        super.onSizeChanged(min2, min2, i3, i4);
    }

    public void setCurrentValue(float f) {
        this.currentValue = f;
        invalidate();
    }

    public void setStrokeWidth(int i) {
        // The new width applies to the stroke at the next draw, but to the arc inset only at the
        // next onSizeChanged.
        this.strokeWidth = i;
    }
}
