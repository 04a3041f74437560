/*
 * Lists the activity's mApps one row per app. onCreate fills and sorts that list before setting
 * this adapter. Each row is inflated from abc_chose_apps_item and filled through its holder.
 */
package com.model.creative.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The chooser's rows: one app each, its box showing whether it is chosen. */
final class ABCChoseAppsActivity$SelectorAdapter extends RecyclerView.Adapter<ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder> {
    final ABCChoseAppsActivity activity;

    ABCChoseAppsActivity$SelectorAdapter(ABCChoseAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params, while the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abc_chose_apps_item, parent, false);
        return new ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder holder, int position) {
        holder.bind(this.activity.mApps.get(position));
    }

    @Override
    public int getItemCount() {
        return this.activity.mApps.size();
    }
}
