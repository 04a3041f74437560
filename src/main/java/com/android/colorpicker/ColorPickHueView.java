/*
 * Draws a left-to-right rainbow at the current saturation and full brightness. On touch, it turns
 * the touch's x position into a hue, combines it with the saturation from setSat, and hands the
 * colour to the callback.
 */
package com.android.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

/**
 * A hue strip: touching it picks the hue at that point (0 to 360 across the width), keeps the
 * saturation last set and full brightness, and reports the colour to the callback.
 */
public class ColorPickHueView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue, saturation and value as Color.HSVToColor takes them; setSat writes the saturation and
     * touches write the hue.
     */
    private final float[] mHsv = {0f, 1f, 1f};
    private ColorIconEditBottomDialogFragment.ColorPickerHubCallback mCallback;

    public ColorPickHueView(Context context) {
        this(context, null);
    }

    public ColorPickHueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorHueCallback(ColorIconEditBottomDialogFragment.ColorPickerHubCallback callback) {
        mCallback = callback;
    }

    /** The saturation the strip is drawn and picks with. */
    public void setSat(float sat) {
        mHsv[1] = sat;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Seven stops 60 degrees apart, from hue 0 to 360, so both ends are red; stop 3 is hue
        // 180.
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 60f, mHsv[1], 1f});
        }
        mPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would divide by zero in the hue calculation below.
        if (getWidth() <= 0) {
            return false;
        }
        // Clamping keeps drags past either edge at hue 0 or the top hue.
        float x = Math.max(0f, Math.min(event.getX(), getWidth()));
        // With a 200-pixel width, x 50 gives hue 90.
        mHsv[0] = Math.min(359.99f, x / getWidth() * 360f);
        mHsv[2] = 1f;
        // A cancelled gesture still moves the stored hue but reports nothing; returning true keeps
        // the move events coming.
        if (mCallback != null && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            mCallback.onColorSelected(Color.HSVToColor(mHsv));
        }
        return true;
    }
}
