/*
 * Shows the toolbox's wallpapers as a vertical stack of rows inflated from toolbox_wallpaper_item,
 * one for each item, each titled with the wallpaper's name and added in list order.
 */
package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.ToolboxWallpaperItem;
import unnamed.ToolboxWallpaperItemBinding;

/** The toolbox screen's wallpaper section: one row a wallpaper of the store, by name. */
public class ToolboxWallpaperView extends LinearLayout {
    public ToolboxWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setWallpaperItems(ArrayList<ToolboxWallpaperItem> items) {
        // Removing every row before adding means repeated calls rebuild the section from the given
        // list; an empty list shows nothing.
        removeAllViews();
        for (ToolboxWallpaperItem item : items) {
            // Passing false keeps inflate from attaching the row to this layout, which would add
            // it twice together with addView.
            ToolboxWallpaperItemBinding row = new ToolboxWallpaperItemBinding(
                    LayoutInflater.from(getContext()).inflate(R.layout.toolbox_wallpaper_item, this, false));
            row.title.setText(item.name);
            addView(row.getRoot());
        }
    }
}
