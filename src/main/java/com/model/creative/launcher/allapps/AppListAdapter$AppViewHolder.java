/*
 * Holds the icon, title and divider views of one app row; the adapter fills these fields right
 * after inflating the row.
 */
package com.model.creative.launcher.allapps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

final class AppListAdapter$AppViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    TextView title;
    View divider;

    public AppListAdapter$AppViewHolder(View view) {
        super(view);
    }
}
