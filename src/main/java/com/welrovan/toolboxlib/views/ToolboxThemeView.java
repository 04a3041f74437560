/*
 * Shows the toolbox's themes as a vertical stack of rows inflated from toolbox_theme_item, one for
 * each item, with the item's name as the row's title.
 */
package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.ToolboxThemeItem;
import unnamed.ToolboxThemeItemBinding;

/** The toolbox screen's theme section: one row a theme of the store, by name. */
public class ToolboxThemeView extends LinearLayout {
    public ToolboxThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setThemeItems(ArrayList<ToolboxThemeItem> items) {
        // Old rows go first, so each call replaces the section instead of adding to it; an empty
        // list leaves it blank.
        removeAllViews();
        for (ToolboxThemeItem item : items) {
            // The row is inflated with this layout as parent but not attached, so it gets this
            // layout's params; addView below attaches it once.
            ToolboxThemeItemBinding row = new ToolboxThemeItemBinding(
                    LayoutInflater.from(getContext()).inflate(R.layout.toolbox_theme_item, this, false));
            row.title.setText(item.name);
            addView(row.getRoot());
        }
    }
}
