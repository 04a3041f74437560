/*
 * Holds the row views that BadgeAppListAdapter looks up once in onCreateViewHolder and then fills
 * in onBindViewHolder for each app row or the view-more row.
 */
package com.model.creative.launcher.notificationbadge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgeAppListAdapter$BadgeAppViewHolder extends RecyclerView.ViewHolder {
    ImageView mAppIcon;
    TextView mAppName;
    CheckBox mCheckBox;
    View mLine;
    ImageView mToMoreIcon;

    public BadgeAppListAdapter$BadgeAppViewHolder(View itemView) {
        super(itemView);
    }
}
