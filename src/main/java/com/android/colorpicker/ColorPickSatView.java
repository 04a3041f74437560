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
 * A saturation strip for the hue last set: touching it picks the saturation at that point (0 at
 * the left, 1 at the right) and reports the colour to the callback.
 */
public class ColorPickSatView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mHsv = {0f, 1f, 1f};
    private ColorIconEditBottomDialogFragment.ColorPickerHubCallback mCallback;

    public ColorPickSatView(Context context) {
        this(context, null);
    }

    public ColorPickSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorHueCallback(ColorIconEditBottomDialogFragment.ColorPickerHubCallback callback) {
        mCallback = callback;
    }

    /** Takes hue, saturation and value of the current colour. */
    public void setHsv(float[] hsv) {
        System.arraycopy(hsv, 0, mHsv, 0, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int from = Color.HSVToColor(new float[]{mHsv[0], 0f, mHsv[2]});
        int to = Color.HSVToColor(new float[]{mHsv[0], 1f, mHsv[2]});
        mPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, from, to, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0) {
            return false;
        }
        float x = Math.max(0f, Math.min(event.getX(), getWidth()));
        mHsv[1] = x / getWidth();
        if (mCallback != null && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            mCallback.onColorSelected(Color.HSVToColor(mHsv));
        }
        return true;
    }
}
