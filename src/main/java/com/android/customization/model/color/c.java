package com.android.customization.model.color;

/** Hears the colour picked in the colour section's picker. */
public interface c {
    void onColorSelected(int color);
}
