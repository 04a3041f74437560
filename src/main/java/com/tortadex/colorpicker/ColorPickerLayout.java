package com.tortadex.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The custom colour picker of the colour palettes (layout color_picker_layout): a swatch of the
 * colour and one slider for each of its channels, the alpha one only when shown. What the sliders
 * make is read back with getColor.
 */
public class ColorPickerLayout extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    /** Read by the palettes before they inflate the picker; nothing sets it. */
    public static int sState;
    // alpha, red, green, blue: the shift of each channel in the colour
    private static final int[] SHIFTS = {24, 16, 8, 0};
    private final SeekBar[] bars = new SeekBar[4];
    private final View swatch;
    private int color = 0xff000000;
    private boolean alphaSliderVisible;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        this.swatch = new View(context);
        addView(this.swatch, new LayoutParams(LayoutParams.MATCH_PARENT, pad * 3));
        for (int i = 0; i < 4; i++) {
            this.bars[i] = new SeekBar(context);
            this.bars[i].setMax(255);
            this.bars[i].setOnSeekBarChangeListener(this);
            addView(this.bars[i]);
        }
        setAlphaSliderVisible(false);
        setColor(this.color);
    }

    /** Without the alpha slider the colour stays opaque. */
    public void setAlphaSliderVisible(boolean visible) {
        this.alphaSliderVisible = visible;
        this.bars[0].setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            setColor(this.color | 0xff000000);
        }
    }

    public void setColor(int color) {
        this.color = this.alphaSliderVisible ? color : color | 0xff000000;
        for (int i = 0; i < 4; i++) {
            this.bars[i].setProgress((this.color >>> SHIFTS[i]) & 0xff);
        }
        this.swatch.setBackgroundColor(this.color);
    }

    public int getColor() {
        return this.color;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        int c = 0;
        for (int i = 0; i < 4; i++) {
            c |= (i == 0 && !this.alphaSliderVisible ? 0xff : this.bars[i].getProgress()) << SHIFTS[i];
        }
        this.color = c;
        this.swatch.setBackgroundColor(c);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
