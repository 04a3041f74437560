package com.model.creative.launcher.allapps.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A key of the drawer's letter keypad (SearchKeyboardView): the key picture (its background) with
 * the key's word (its content description: a letter, "#", "Up", "Down" or "Delete") written in
 * white across it, made smaller when the word is wider than the key.
 */
public class SearchKeyButton extends ImageButton {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SearchKeyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null) {
            return;
        }
        float size = getHeight() * 0.45f;
        mTextPaint.setTextSize(size);
        float room = (getWidth() - getPaddingLeft() - getPaddingRight()) * 0.9f;
        float width = mTextPaint.measureText(word.toString());
        if (width > room && room > 0) {
            mTextPaint.setTextSize(size * room / width);
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() - metrics.ascent - metrics.descent) / 2f, mTextPaint);
    }
}
