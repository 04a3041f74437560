package com.liblauncher.blur.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BlurDrawable;

/**
 * A frame over the blurred wallpaper: its background is blurDrawable, which it keeps redrawn
 * while attached, and its content is clipped to the same rounded corners (cornerRadius, pixels).
 */
public class BlurView extends FrameLayout {
    public BlurDrawable blurDrawable;
    public int cornerRadius;
    private final Path mClip = new Path();

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.blurDrawable != null) {
            this.blurDrawable.attachedView = this;
            this.blurDrawable.register();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.blurDrawable != null) {
            this.blurDrawable.attachedView = null;
            this.blurDrawable.blurProvider.listeners.remove(this.blurDrawable);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mClip.reset();
        mClip.addRoundRect(0, 0, getWidth(), getHeight(), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
