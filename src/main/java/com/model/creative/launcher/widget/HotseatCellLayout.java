package com.model.creative.launcher.widget;

import android.content.Context;

import com.model.creative.launcher.CellLayout;

/**
 * A page of the dock: a CellLayout of one row (or one column for a vertical dock).
 */
public class HotseatCellLayout extends CellLayout {
    public HotseatCellLayout(Context context) {
        super(context);
    }
}
