package com.welrovan.theme.store;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageFlingListener;
import unnamed.OnProgressChangeListener;

/**
 * The wallpaper being set, as it will show: at scale 1 the picture fills the screen's height and
 * pans sideways (by drag, or by progress from 0 at its left edge to 1 at its right), at scale 0 the
 * whole picture's width fits.
 */
public class TransformSetImageView extends AppCompatImageView {
    public static final Property<TransformSetImageView, Float> SCALE = new Property<TransformSetImageView, Float>(Float.class, "scale") {
        @Override
        public Float get(TransformSetImageView view) {
            return view.scale;
        }

        @Override
        public void set(TransformSetImageView view, Float scale) {
            view.scale = Math.max(0f, Math.min(1f, scale));
            view.layoutImage();
        }
    };

    public float scale = 1f;
    public ObjectAnimator scaleAnimator;
    public final Matrix imageMatrix = new Matrix();
    /** The leftmost the picture may be moved (0 or less). */
    public float minTranslateX;
    public OnProgressChangeListener progressListener;
    private final GestureDetector gestures;

    public TransformSetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        this.gestures = new GestureDetector(context, new ImageFlingListener(this));
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        layoutImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        layoutImage();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        layoutImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Scales the picture by the scale and centres it. */
    void layoutImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float fit = (float) getWidth() / drawable.getIntrinsicWidth();
        float fill = (float) getHeight() / drawable.getIntrinsicHeight();
        float size = fit + (Math.max(fit, fill) - fit) * this.scale;
        this.minTranslateX = Math.min(0f, getWidth() - drawable.getIntrinsicWidth() * size);
        this.imageMatrix.setScale(size, size);
        this.imageMatrix.postTranslate(this.minTranslateX / 2, (getHeight() - drawable.getIntrinsicHeight() * size) / 2);
        setImageMatrix(this.imageMatrix);
    }

    /** Pans the picture: 0 shows its left edge, 1 its right edge. */
    public void applyProgress(float progress) {
        float[] values = new float[9];
        this.imageMatrix.getValues(values);
        this.imageMatrix.postTranslate(this.minTranslateX * progress - values[Matrix.MTRANS_X], 0);
        setImageMatrix(this.imageMatrix);
        invalidate();
    }
}
