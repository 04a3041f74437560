package com.tortadex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TableRow;

import unnamed.ColorPickerDialog;
import unnamed.ColorSelectedListener;
import unnamed.ColorSwatchView;
import unnamed.FlagsHolder;

/** The colour picker's swatches in rows of columns; the selected colour is checked. */
public class ColorPickerPalette extends TableLayout {
    public ColorSelectedListener colorSelectedListener;
    /** The dialog the palette is in, whose custom colour picker the palette opens. */
    public ColorPickerDialog colorPickerDialog;
    public int swatchSize;
    public int columns;
    public boolean showOverflow;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Size 1 gives large swatches (64 dp), any other small ones (48 dp). */
    public void init(int size, int columns, ColorSelectedListener listener) {
        this.columns = columns > 0 ? columns : 4;
        this.swatchSize = FlagsHolder.dpToPx(getContext(), size == 1 ? 64f : 48f);
        this.colorSelectedListener = listener;
        this.colorPickerDialog = listener instanceof ColorPickerDialog ? (ColorPickerDialog) listener : null;
    }

    public void setShowOverflow(boolean showOverflow) {
        this.showOverflow = showOverflow;
    }

    /** The swatches drawn again with a newly selected colour (the custom colour picker's OK). */
    public void updateColors(int selectedColor, int[] colors) {
        drawPalette(selectedColor, colors);
    }

    public void drawPalette(int selectedColor, int[] colors) {
        removeAllViews();
        TableRow row = null;
        for (int i = 0; i < colors.length; i++) {
            if (i % this.columns == 0) {
                row = new TableRow(getContext());
                addView(row);
            }
            ColorSwatchView swatch = new ColorSwatchView(getContext(), colors[i], colors[i] == selectedColor, this.colorSelectedListener);
            row.addView(swatch, new TableRow.LayoutParams(this.swatchSize, this.swatchSize));
        }
    }
}
