/*
 * Holds one chooser row's check box, icon and label, and gives the row its tap listener. bind
 * fills them from an AppInfo and keeps that app in info; the box's state is read from the
 * activity's current choice, which the holder reaches through its adapter.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One chooser row; a tap toggles its app through Hotseat$3 action 2. */
final class ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder extends RecyclerView.ViewHolder {
    final ABCChoseAppsActivity$SelectorAdapter adapter;
    final CompoundButton checkBox;
    final ImageView icon;
    final TextView label;
    AppInfo info;

    ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder(ABCChoseAppsActivity$SelectorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.checkBox = (CheckBox) itemView.findViewById(R.id.chose_apps_item_check);
        this.icon = (ImageView) itemView.findViewById(R.id.chose_apps_item_icon);
        this.label = (TextView) itemView.findViewById(R.id.chose_apps_item_label);
        itemView.setOnClickListener(new Hotseat$3(2, this));
    }

    void bind(AppInfo app) {
        // Kept on the holder, which is what the row's tap listener is given.
        this.info = app;
        this.icon.setImageBitmap(app.iconBitmap);
        this.label.setText(app.title);
        // The box is set from the activity's choice on every bind because recycled holders would
        // otherwise keep the previous row's state.
        this.checkBox.setChecked(this.adapter.activity.isChecked(app));
    }
}
