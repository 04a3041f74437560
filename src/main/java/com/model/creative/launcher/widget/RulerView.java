package com.model.creative.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical column of section letters beside a list. Touching or dragging over it reports the
 * letter under the finger; the letters of the sections on screen are drawn highlighted. With
 * recent enabled, a leading "*" stands for the recent apps.
 */
public class RulerView extends View {
    /** Told which letter the finger is on, and when the finger leaves the ruler. */
    public interface OnRulerChangeListener {
        void onRulerChange(String value);

        void removeRulerChange();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mValues = "";
    private boolean mRecentEnable;
    private OnRulerChangeListener mListener;
    private String mLightStart;
    private String mLightEnd;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnRulerChangeListener(OnRulerChangeListener listener) {
        mListener = listener;
    }

    public void setRecentEnable(boolean enable) {
        mRecentEnable = enable;
        invalidate();
    }

    /** Shows these letters, one per character, from top to bottom. */
    public void changeValue(String values) {
        mValues = values == null ? "" : values;
        invalidate();
    }

    /** The letters shown, with the recent mark when enabled. */
    public String getValues() {
        return mRecentEnable ? "*" + mValues : mValues;
    }

    /** Highlights the letters from start to end; with light false the highlight is cleared. */
    public void lightRuler(String start, String end, boolean light) {
        mLightStart = light ? start : null;
        mLightEnd = light ? end : null;
        invalidate();
    }

    private float itemHeight() {
        String values = getValues();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return values.isEmpty() ? 0 : (float) h / values.length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String values = getValues();
        float item = itemHeight();
        int lightFrom = TextUtils.isEmpty(mLightStart) ? -1 : values.indexOf(mLightStart);
        int lightTo = TextUtils.isEmpty(mLightEnd) ? -1 : values.indexOf(mLightEnd);
        for (int i = 0; i < values.length(); i++) {
            boolean lit = lightFrom >= 0 && i >= lightFrom && i <= Math.max(lightFrom, lightTo);
            mPaint.setColor(lit ? Color.WHITE : Color.argb(140, 255, 255, 255));
            float y = getPaddingTop() + item * i + (item - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(values.substring(i, i + 1), getWidth() / 2f, y, mPaint);
        }
    }

    /** The letter at this height of the view, or null when there are none. */
    public String valueAt(float y) {
        String values = getValues();
        float item = itemHeight();
        if (values.isEmpty() || item <= 0) {
            return null;
        }
        int index = (int) ((y - getPaddingTop()) / item);
        index = Math.max(0, Math.min(values.length() - 1, index));
        return values.substring(index, index + 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                String value = valueAt(event.getY());
                if (value != null && mListener != null) {
                    mListener.onRulerChange(value);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.removeRulerChange();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
