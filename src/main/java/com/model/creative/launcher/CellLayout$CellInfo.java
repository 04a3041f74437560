package com.model.creative.launcher;

import android.view.View;

/**
 * The view under the last touch-down on a CellLayout, kept as that layout's tag.
 */
public class CellLayout$CellInfo {
    public View cell;
}
