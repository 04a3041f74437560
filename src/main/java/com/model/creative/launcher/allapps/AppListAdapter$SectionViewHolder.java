/*
 * Holds the title view of one section-header row, filled in by the adapter once the header layout
 * is inflated.
 */
package com.model.creative.launcher.allapps;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

final class AppListAdapter$SectionViewHolder extends RecyclerView.ViewHolder {
    TextView title;

    public AppListAdapter$SectionViewHolder(View view) {
        super(view);
    }
}
