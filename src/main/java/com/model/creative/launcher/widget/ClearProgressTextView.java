/*
 * A TextView that draws the current progress value as an "N%" label on top of its normal text. The
 * label is horizontally centred and placed in the lower part of the view.
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class ClearProgressTextView extends TextView {
    private final int mTextSize;
    private final TextPaint mTextPaint;
    private int progress;

    public ClearProgressTextView(Context mContext,AttributeSet attrs) {
        super(mContext,attrs);
        mTextPaint = new TextPaint();
        // The size is captured once, so a later setTextSize changes the normal text but not the
        // percent label.
        mTextSize = (int)getTextSize ();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = getWidth() / 2;
        int y = getHeight() / 2;
        TextPaint mTextPaint = this.mTextPaint;
        int mTextSize = this.mTextSize;
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.SANS_SERIF);
        String progressStr = progress + "%";
        int widthTextSize = (int)mTextPaint.measureText(progressStr);
        // Centred by subtracting half the measured width: width 300 and text width 60 give x =
        // 120. For height 200 and size 40 the baseline is 1.5*100 + 0.5*40 = 170.
        canvas.drawText(progress+"%", x - widthTextSize / 2, (1.5f * y) + (0.5f * mTextSize), this.mTextPaint);
    }

    /**
     * Any int is accepted as is, with no clamping to 0–100; invalidate() schedules the redraw that
     * shows it.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
