package com.android.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

/**
 * A colour preference: its dialog offers a palette, an alpha slider and a hex field (each when
 * enabled). OK hands the colour to the change listener and, when it agrees, stores it under the
 * key. Callers that build it in code set the flags, the initial colour and then show the dialog.
 */
public class ColorPickerPreference extends Preference {
    private static final int[] PALETTE = {
            0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A,
            0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548};

    /** Alpha slider shown (the library's short name f). */
    public boolean f;
    /** Hex field shown (the library's short name e). */
    public boolean e;
    public boolean alphaSliderEnabled;
    public boolean hexValueEnabled;
    public boolean previewEnabled;
    private int mColor = Color.BLACK;

    public ColorPickerPreference(Context context) {
        super(context);
        setOnPreferenceClickListener(this::openOnClick);
    }

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreferenceClickListener(this::openOnClick);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, Color.BLACK);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        mColor = restorePersistedValue ? getPersistedInt(mColor) : (Integer) defaultValue;
    }

    /** The colour the dialog starts from. */
    public void c(int color) {
        mColor = color;
    }

    public void setInitialColor(int color) {
        c(color);
    }

    public int getColor() {
        return mColor;
    }

    /**
     * A click opens the dialog through the click listener, so a screen that wraps the listener
     * (the prime check of the settings) decides whether it opens.
     */
    private boolean openOnClick(Preference preference) {
        showDialog();
        return true;
    }

    /** Shows the dialog (the library's short name e()). */
    public void e() {
        showDialog();
    }

    public void showDialog() {
        final Context context = getContext();
        final boolean alpha = f || alphaSliderEnabled;
        final boolean hex = e || hexValueEnabled;
        final int[] picked = {mColor};
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final View preview = new View(context);
        preview.setBackgroundColor(mColor);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60));
        final EditText hexField = new EditText(context);
        final SeekBar alphaBar = new SeekBar(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(8);
        for (final int c : PALETTE) {
            View swatch = new View(context);
            swatch.setBackgroundColor(c);
            swatch.setTag(c);
            swatch.setOnClickListener(v -> {
                int a = alpha ? alphaBar.getProgress() : 0xFF;
                picked[0] = (c & 0x00FFFFFF) | (a << 24);
                preview.setBackgroundColor(picked[0]);
                hexField.setText(String.format("%08X", picked[0]));
            });
            grid.addView(swatch, new ViewGroupSize(60).params());
        }
        root.addView(grid);
        if (alpha) {
            alphaBar.setMax(255);
            alphaBar.setProgress(Color.alpha(mColor));
            alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    picked[0] = (picked[0] & 0x00FFFFFF) | (progress << 24);
                    preview.setBackgroundColor(picked[0]);
                    hexField.setText(String.format("%08X", picked[0]));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            root.addView(alphaBar);
        }
        if (hex) {
            hexField.setGravity(Gravity.CENTER);
            hexField.setText(String.format("%08X", mColor));
            root.addView(hexField);
        }
        new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int color = picked[0];
                    if (hex) {
                        Integer typed = parseHex(hexField.getText().toString());
                        if (typed != null) {
                            color = typed;
                        }
                    }
                    pick(color);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Offers the colour to the change listener and keeps it when the listener agrees. */
    public void pick(int color) {
        if (callChangeListener(color)) {
            mColor = color;
            if (getKey() != null) {
                // A picker opened on its own (not from a preference screen) has no manager: it
                // keeps the colour in the default preferences.
                android.content.SharedPreferences prefs = getSharedPreferences() != null ? getSharedPreferences()
                        : android.preference.PreferenceManager.getDefaultSharedPreferences(getContext());
                prefs.edit().putInt(getKey(), color).apply();
            }
            notifyChanged();
        }
    }

    /** Parses RRGGBB or AARRGGBB, with or without '#'; null for anything else. */
    public static Integer parseHex(String text) {
        String s = text.trim();
        if (s.startsWith("#")) {
            s = s.substring(1);
        }
        if (s.length() != 6 && s.length() != 8) {
            return null;
        }
        try {
            long v = Long.parseLong(s, 16);
            return s.length() == 6 ? (int) (0xFF000000L | v) : (int) v;
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** A square cell size for the palette grid. */
    private static final class ViewGroupSize {
        private final int size;

        ViewGroupSize(int size) {
            this.size = size;
        }

        GridLayout.LayoutParams params() {
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(4, 4, 4, 4);
            return lp;
        }
    }
}
