/*
 * Draws a horizontal slider from two bitmaps: a fixed track and a thumb whose left edge, thumbX,
 * stays between 0 and maxOffset. Dragging moves the thumb by the finger's change in x. When a
 * listener is set, the thumb position is passed as thumbX / maxOffset, a 0 to 1 progress, to the
 * WallpaperSetActivity's transform image view. setProgress moves the thumb the other way, and the
 * view always measures to the track's size.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ToggleChangeListener;

public class SlideButton extends View {
    /**
     * Track width minus thumb width, the farthest the thumb's left edge can travel.
     */
    public final int maxOffset;
    public final Bitmap thumbBitmap;
    public int thumbX;
    public ToggleChangeListener toggleListener;
    public final Bitmap trackBitmap;
    public final int trackWidth;

    public SlideButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.thumbX = 0;
        Log.e("SlideButton", "构造方法--AttributeSet");
        Bitmap bitmap = ((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.slidebg)).getBitmap();
        float density = getResources().getDisplayMetrics().density;
        // Both bitmaps are scaled to fixed dp sizes: the track to 120 by 65 and the thumb to 56 by
        // 64. At density 2 that gives 240 by 130 and 112 by 128, so maxOffset is 128 and the thumb
        // starts centred at 120 - 56 = 64.
        this.trackBitmap = scaleBitmap(bitmap, (int) (density * 120.0f), (int) (density * 65.0f));
        this.thumbBitmap = scaleBitmap(((BitmapDrawable) getContext().getResources().getDrawable(R.drawable.slide_btn)).getBitmap(), (int) (56.0f * density), (int) (density * 64.0f));
        this.trackWidth = this.trackBitmap.getWidth();
        int width = this.thumbBitmap.getWidth();
        int fullWidth = this.trackWidth;
        this.maxOffset = fullWidth - width;
        this.thumbX = (fullWidth / 2) - (width / 2);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The x and y factors are separate, so the aspect ratio is not kept; filter true smooths
        // the scaled result.
        matrix.postScale((float) targetWidth / width, (float) targetHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Log.e("SlideButton", "onDraw");
        canvas.drawBitmap(this.trackBitmap, 0.0f, 0.0f, null);
        canvas.drawBitmap(this.thumbBitmap, this.thumbX, 0.0f, null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.e("SlideButton", "onLayout");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e("SlideButton", "onMeasure");
        setMeasuredDimension(this.trackBitmap.getWidth(), this.trackBitmap.getHeight());
    }

    public float lastTouchX = 0.0f;

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                // On a move, the delta from the previous x shifts the thumb, which is then
                // clamped. Starting at thumbX 64 with lastTouchX 100, a move to x 130 gives 94 and
                // progress 94 / 128 ≈ 0.73. A drag past either end stops at 0 or maxOffset.
                if (action == 2) {
                    Log.e("SlideButton", "ACTION_MOVE");
                    float x = motionEvent.getX();
                    float delta = x - this.lastTouchX;
                    this.lastTouchX = x;
                    int newX = (int) (this.thumbX + delta);
                    this.thumbX = newX;
                    if (newX < 0) {
                        this.thumbX = 0;
                    } else {
                        int max = this.maxOffset;
                        if (newX > max) {
                            this.thumbX = max;
                        }
                    }
                    if (this.toggleListener != null) {
                        int position = this.thumbX;
                        // The listener must be a WallpaperSetActivity; any other implementation
                        // throws ClassCastException here.
                        WallpaperSetActivity wallpaperSetActivity = (WallpaperSetActivity) this.toggleListener;
                        TransformSetImageView transformSetImageView = wallpaperSetActivity.transformImageView;
                        if (transformSetImageView != null) {
                            transformSetImageView.applyProgress((position * 1.0f) / wallpaperSetActivity.slideButton.maxOffset);
                        }
                    }
                }
            } else {
                Log.e("SlideButton", "ACTION_UP");
            }
        } else {
            Log.e("SlideButton", "ACTION_DOWN");
            // Down only records x, so the first move is measured from the touch point rather than
            // from the previous gesture.
            this.lastTouchX = motionEvent.getX();
        }
        invalidate();
        // Returning true claims the whole gesture, so move and up events keep arriving.
        return true;
    }

    public void setOnToggleChangeListener(ToggleChangeListener toggleChangeListener) {
        this.toggleListener = toggleChangeListener;
    }

    public void setProgress(float progress) {
        // Progress 0.5 with maxOffset 128 gives 64; nothing clamps the value, so progress outside
        // 0 to 1 puts the thumb beyond the track.
        this.thumbX = (int) (this.maxOffset * progress);
        invalidate();
    }
}
