/*
 * Circular ProgressBar whose ring is drawn by a CircleProgressDrawable. The constructor reads
 * colors and stroke width from the CircleProgressBar styleable, falling back to resource defaults,
 * and installs the drawable as the indeterminate or the progress drawable. setBgColor and
 * setCircleColor push colors into the drawable's state and invalidate it, while the plain setters
 * only store field values. An optional processTv shows the percentage on each setProgress call,
 * and its parent is hidden when progress reaches the maximum.
 */
package com.welrovan.theme.store.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.model.creative.launcher.R;

import unnamed.CircleProgressDrawable;
import unnamed.CircleProgressState;
import unnamed.ProgressDrawable;
import unnamed.StringJoiner2;

public final class CircleProgressBar extends ProgressBar {

    public int cr_max;
    public int mode;
    public final CircleProgressDrawable circleProgressDrawable;
    public int circleBarColor;
    public int circleBackgroundColor;
    public float strokeWidth;
    public TextView processTv;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes come from the layout plus defStyleAttr; the array is recycled as the
        // constructor's last step, after every value has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0);
        mode = a.getInteger(0, 0);
        circleBackgroundColor = a.getColor(2,
                ResourcesCompat.getColor(context.getResources(), 0x7f0604b9, null));
        circleBarColor = a.getColor(1, ResourcesCompat.getColor(context.getResources(), 0x7f0604a6, null));
        strokeWidth = a.getDimension(5, context.getResources().getDimension(0x7f070808));
        cr_max = a.getInt(0, 100);
        // The indeterminate flag is read once here. The drawable is installed either as the
        // indeterminate drawable or as the progress drawable with the max applied and a zero
        // start, never both.
        circleProgressDrawable = new CircleProgressDrawable(context, isIndeterminate());
        if (isIndeterminate()) {
            this.setIndeterminateDrawable(circleProgressDrawable);
        } else {
            this.setProgressDrawable(circleProgressDrawable);
            setMax(cr_max);
            setProgress(0);
        }
        setBgColor(circleBackgroundColor);
        setCircleColor(circleBarColor);
        // The stroke width is written to the state and to both paints, so the bar and the
        // background track have the same thickness.
        CircleProgressState state = circleProgressDrawable.state;
        state.strokeWidth = strokeWidth;
        state.barPaint.setStrokeWidth(strokeWidth);
        state.backgroundPaint.setStrokeWidth(strokeWidth);
        circleProgressDrawable.invalidateSelf();
        a.recycle();
    }

    public final int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    public final int getCircleBarColor() {
        return circleBarColor;
    }

    public final ProgressDrawable getCircleProgressDrawable() {
        return circleProgressDrawable;
    }

    public final int getCr_max() {
        return cr_max;
    }

    public final int getMode() {
        return mode;
    }

    public final TextView getProcessTv() {
        return processTv;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final void setBgColor(int color) {
        this.circleBackgroundColor = color;
        circleProgressDrawable.state.backgroundPaint.setColor(color);
        circleProgressDrawable.invalidateSelf();
    }

    public final void setCircleBackgroundColor(int circleBackgroundColor) {
        // Unlike setBgColor, this only stores the value; the drawable keeps its old color until
        // setBgColor is called.
        this.circleBackgroundColor = circleBackgroundColor;
    }

    public final void setCircleBarColor(int circleBarColor) {
        this.circleBarColor = circleBarColor;
    }

    public final void setCircleColor(int color) {
        this.circleBarColor = color;
        circleProgressDrawable.state.barColor = color;
        circleProgressDrawable.invalidateSelf();
    }

    public final void setCr_max(int cr_max) {
        this.cr_max = cr_max;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setProcessTv(TextView processTv) {
        this.processTv = processTv;
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Example: setProgress(42) with a text view attached passes 42 and the percent suffix to
        // StringJoiner2.setTextWithSuffix.
        if (processTv != null) {
            StringJoiner2.setTextWithSuffix(progress, "%", processTv);
        }
        // At full progress the text view's parent is hidden, when a text view with a parent is
        // attached.
        if (progress == getMax()) {
            View progressView = processTv;
            ViewParent parent = progressView != null ? progressView.getParent() : null;
            if (parent != null) {
                ((View) parent).setVisibility(View.GONE);
            }
        }
    }

    public final void setStrokeWidth(float strokeWidth) {
        // Stores the width only; the drawable's paints keep the width set in the constructor.
        this.strokeWidth = strokeWidth;
    }
}
