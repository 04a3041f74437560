/*
 * Fills a RecyclerView with one cell per entry of a position-to-drawable map, each cell a
 * FrameLayout holding one centred ImageView. The item count is the map's size, and each position
 * looks up its drawable by that same number. So the keys are expected to run from 0 to size minus
 * one. A missing key binds null and leaves that cell blank.
 */
package com.model.creative.launcher.setting.dock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * The dock's icons, by position, in the dock background preview. With a folder in the dock the
 * icons keep their places; the adapter only shows them.
 */
public class DockPreviewAdapter extends RecyclerView.Adapter<DockPreviewAdapter.Holder> {
    private final Context context;
    /**
     * Keyed by adapter position, not by list order.
     */
    private final Map<Integer, Drawable> icons;
    private boolean hasFolder;

    public DockPreviewAdapter(Context context, Map<Integer, Drawable> icons) {
        this.context = context;
        this.icons = icons;
    }

    public void setHasFolder(boolean hasFolder) {
        this.hasFolder = hasFolder;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // MATCH_PARENT on both sides lets the cell fill whatever span the layout manager gives it,
        // while the icon keeps its own size in the centre.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView icon = new ImageView(context);
        cell.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The holder keeps the ImageView so binding sets the drawable without a view lookup.
        return new Holder(cell, icon);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.icon.setImageDrawable(icons.get(position));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;

        Holder(FrameLayout cell, ImageView icon) {
            super(cell);
            this.icon = icon;
        }
    }
}
