/*
 * Single-line text view that spreads its characters across the full available width and draws them
 * with per-letter emphasis. updateCharPositions runs on width, text, line-count and precision
 * changes, and binary-searches a letter spacing that fills the width. Where DisplayUtils reports
 * letter spacing supported, that spacing is applied to the view and normal drawing is used;
 * otherwise each character gets an x position in an equal-width slot and draw paints the
 * characters one by one. setSections builds the text from the first letter of each section label
 * and records in highlightMap which letters draw shows at full or reduced alpha.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrovan.select.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DisplayUtils;
import unnamed.LetterSection;

public class AutoExpandTextView extends AppCompatTextView {
    public int availableWidth = 0;
    /**
     * X positions used by draw, one per character of the transformed text; null until computed and
     * reset by setSections, and while null draw falls back to normal drawing.
     */
    public float[] charPositions;
    /**
     * Keyed by single characters: true draws the letter at full alpha, while false or no entry
     * draws it at alpha 0x4c.
     */
    public final HashMap<String, Boolean> highlightMap = new HashMap<>();
    public int highlightColor = 0xFFFFB733;
    public int letterColor = 0xFF000000;
    public TextPaint paint;
    /**
     * Interval width below which fitLetterSpacing stops; it starts at 0, so the first setPrecision
     * call always differs and triggers a recompute.
     */
    public float precision;
    public Rect textBounds;

    public AutoExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public AutoExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    // Binary search for the letter spacing at which the text fills the target width.
    public static float fitLetterSpacing(CharSequence text, TextPaint paint, float targetWidth, float lowerLimit, float upperLimit, float precision) {
        // Each call measures at the interval's midpoint and then halves the interval. From 0 to
        // 100 with precision 0.01, the interval drops below 0.01 after 14 halvings (100/16384 is
        // about 0.006). Without letter spacing support the measured width never changes, so the
        // search runs to 0 if the text is too wide, or to near 100 if it is narrower; callers only
        // apply the result when support exists.
        float currentLetterSpacing = (lowerLimit + upperLimit) / 2.0f;
        if (DisplayUtils.letterSpacingSupported) {
            // The paint keeps the last spacing tried; updateCharPositions overwrites it with the
            // final value.
            paint.setLetterSpacing(currentLetterSpacing);
        }
        float currentWidth = paint.measureText(text, 0, text.length());
        if (upperLimit - lowerLimit < precision) {
            // At the end the midpoint is kept only if the text is still narrower than the target;
            // otherwise the lower limit is returned, which was either raised only after fitting or
            // is the original floor.
            return currentWidth < targetWidth ? currentLetterSpacing : lowerLimit;
        } else if (currentWidth > targetWidth) {
            return fitLetterSpacing(text, paint, targetWidth, lowerLimit, currentLetterSpacing, precision);
        } else {
            return currentWidth < targetWidth ? fitLetterSpacing(text, paint, targetWidth, currentLetterSpacing, upperLimit, precision) : currentLetterSpacing;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (DisplayUtils.letterSpacingSupported) {
            super.draw(canvas);
            return;
        }
        getContext().getResources();
        if (this.charPositions != null) {
            this.paint.setColor(this.letterColor);
            CharSequence text = getText();
            if (this.textBounds == null) {
                this.textBounds = new Rect();
                this.paint.getTextBounds(text.toString(), 0, 1, this.textBounds);
            }
            // The baseline centres text as tall as the first character's bounds; those bounds are
            // measured once and then reused.
            float y = (getHeight() + this.textBounds.height()) / 2;
            for (int i = 0; i < text.length(); i++) {
                String key = String.valueOf(text.charAt(i));
                // setAlpha after setColor replaces letterColor's own alpha for each character.
                if (!this.highlightMap.isEmpty() && this.highlightMap.containsKey(key)) {
                    if (this.highlightMap.get(key).booleanValue()) {
                        this.paint.setAlpha(0xFF);
                    } else {
                        this.paint.setAlpha(0x4c);
                    }
                } else {
                    this.paint.setAlpha(0x4c);
                }
                canvas.drawText(text, i, i + 1, this.charPositions[i], y, this.paint);
            }
            return;
        }
        super.draw(canvas);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        float precision = 0.01f;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoExpandTextView, defStyleAttr, 0);
            // Index 1 of the styleable array is read as the precision, with 0.01 as the default.
            precision = a.getFloat(1, 0.01f);
            a.recycle();
        }
        // The paint must exist before setPrecision, because setPrecision calls
        // updateCharPositions, which copies into this paint.
        this.paint = new TextPaint();
        setPrecision(precision);
        TypedValue typedValue = new TypedValue();
        int letterColor = this.letterColor;
        try {
            Resources.Theme theme = getContext().getTheme();
            // The theme value becomes the letter colour only when its type lies in TypedValue's
            // integer range 16 to 31, which includes the colour types; otherwise, or on any
            // exception, the default black stays.
            if (!(theme == null || !theme.resolveAttribute(2130968658, typedValue, true) || typedValue.type < 16 || typedValue.type > 31)) {
                letterColor = typedValue.data;
            }
        } catch (Exception e) {
        }
        this.highlightColor = getResources().getColor(2131100731);
        this.letterColor = letterColor;
    }

    public final void updateCharPositions() {
        float charWidth;
        CharSequence currentText = getText();
        if (!TextUtils.isEmpty(currentText)) {
            TransformationMethod transformMethod = getTransformationMethod();
            if (transformMethod != null) {
                currentText = transformMethod.getTransformation(currentText, this);
            }
            // A width of zero or less, as before the first layout, skips the update; onSizeChanged
            // triggers it again once the width is known.
            this.availableWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
            if (this.availableWidth > 0) {
                // Copies the view's own paint and text size so measurements match what TextView
                // draws.
                this.paint.set(getPaint());
                this.paint.setTextSize(getTextSize());
                float letterSpacing = fitLetterSpacing(currentText, this.paint, (float) this.availableWidth, 0.0f, 100.0f, this.precision);
                if (DisplayUtils.letterSpacingSupported) {
                    this.paint.setLetterSpacing(letterSpacing);
                }
                this.charPositions = new float[currentText.length()];
                for (int i = 0; i < currentText.length(); i++) {
                    // Each position is the centre of its character as drawn: the width of the text
                    // up to and with it, spacing included, less half its own width. For widths 10,
                    // 12 and 8 without spacing this gives 5, 16 and 26.
                    this.charPositions[i] = this.paint.measureText(currentText, 0, i + 1) - this.paint.measureText(currentText, i, i + 1) / 2.0f;
                }
                // Without letter spacing support, centre each character in an equal slot of the width.
                if (!DisplayUtils.letterSpacingSupported) {
                    if (this.charPositions.length > 0) {
                        float[] savedPositions = (float[]) this.charPositions.clone();
                        float realWidth = this.charPositions[this.charPositions.length - 1];
                        // This is integer division, so 301 px over 3 characters gives slots of
                        // 100. With that slot and a 10 px character at index 1, the left edge is
                        // (100-10)/2+100 = 145.
                        float slotWidth = this.availableWidth / this.charPositions.length;
                        for (int i = 0; i < this.charPositions.length; i++) {
                            if (i != 0) {
                                charWidth = this.paint.measureText(currentText, i, i + 1);
                            } else {
                                // Position 0 was half the first character's width, so doubling it
                                // gives that width back without measuring again.
                                charWidth = savedPositions[0] * 2.0f;
                            }
                            this.charPositions[i] = ((slotWidth - charWidth) / 2.0f) + (((float) i) * slotWidth);
                        }
                    }
                }
                if (DisplayUtils.letterSpacingSupported) {
                    super.setLetterSpacing(letterSpacing);
                }
            }
        }
    }

    public float getPrecision() {
        return this.precision;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Positions depend only on the width, so changes to height alone skip the update.
        if (width != oldWidth) {
            updateCharPositions();
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateCharPositions();
    }

    public void setLetterColor(int color) {
        this.letterColor = color;
        invalidate();
    }

    @Override
    public void setLines(int lines) {
        // Any requested count is replaced by 1, since the positions assume one line.
        super.setLines(1);
        updateCharPositions();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(1);
        updateCharPositions();
    }

    public void setPrecision(float precision) {
        if (precision != this.precision) {
            this.precision = precision;
            updateCharPositions();
        }
    }

    public void setSections(ArrayList<LetterSection> sections) {
        // Cleared first, so draw uses normal drawing until setText below recomputes the positions
        // through onTextChanged.
        this.charPositions = null;
        if (sections == null || sections.size() == 0) {
            setText("");
            return;
        }
        getContext().getResources();
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (LetterSection section : sections) {
            String sectionText = section.label;
            if (!TextUtils.isEmpty(sectionText)) {
                SpannableString spannableString = new SpannableString(sectionText.substring(0, 1));
                // The map key is the label's first character, matching the single characters that
                // draw looks up.
                this.highlightMap.put(sectionText.substring(0, 1), section.highlighted);
                // Highlighted letters take highlightColor; the others keep letterColor's RGB with
                // its alpha ANDed with 0x4C, so opaque black 0xFF000000 becomes 0x4C000000.
                int textColor = section.highlighted ? this.highlightColor : 0 | (this.letterColor & 0x4CFFFFFF);
                spannableString.setSpan(new ForegroundColorSpan(textColor), 0, spannableString.length(), 0);
                text.append(spannableString);
            }
        }
        setText(text);
    }
}
