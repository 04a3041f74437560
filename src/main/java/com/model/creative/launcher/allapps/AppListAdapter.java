/*
 * Feeds a RecyclerView from the helper's list of app-list items, where each item's viewType picks
 * its row: 0 gives a section header showing the item's section text, 1 gives an app row with icon,
 * title and divider. onCreateViewHolder inflates the layout and caches its child views in the
 * matching holder, and onBindViewHolder then fills them for a position. App rows carry their app
 * info as the view tag and share the click and long-click listeners passed in. Count, type and
 * bind each read the list from the helper at call time.
 */
package com.model.creative.launcher.allapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppListAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    /**
     * The same instance is set on every app row, so its type must implement View.OnClickListener,
     * and the long-click field's type must implement View.OnLongClickListener.
     */
    private final AppListContainerView mOnClickListener;
    private final AppListContainerView mOnLongClickListener;
    private final AppListItemHelper mAppListItemHelper;

    public AppListAdapter(Context context, AppListItemHelper appListItemHelper, AppListContainerView onClickListener, AppListContainerView onLongClickListener) {
        this.mContext = context;
        this.mAppListItemHelper = appListItemHelper;
        this.mOnClickListener = onClickListener;
        this.mOnLongClickListener = onLongClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.mAppListItemHelper.getAppListItems().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // This value is handed back as the viewType argument of onCreateViewHolder, which builds
        // holders only for 0 and 1.
        return ((AppListItemHelper$AppListItem)this.mAppListItemHelper.getAppListItems().get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppListItemHelper appListItemHelper = this.mAppListItemHelper;
        AppListItemHelper$AppListItem appListItem = (AppListItemHelper$AppListItem)appListItemHelper.getAppListItems().get(position);
        if (holder instanceof AppListAdapter$AppViewHolder) {
            AppListAdapter$AppViewHolder appViewHolder = (AppListAdapter$AppViewHolder)holder;
            View view = appViewHolder.itemView;
            View divider = appViewHolder.divider;
            appViewHolder.icon.setImageBitmap(appListItem.appInfo.iconBitmap);
            appViewHolder.title.setText(appListItem.appInfo.title);
            // Every row shares one listener instance, so the tag is what ties a click to its app.
            view.setTag(appListItem.appInfo);
            view.setOnClickListener(this.mOnClickListener);
            view.setOnLongClickListener(this.mOnLongClickListener);
            // With items [section A, app X, app Y, section B, app Z], X sees Y and shows its
            // divider, Y sees section B and hides it, and Z, the last row, compares against itself
            // and shows it.
            int nextPosition = position + 1;
            // Falls back to the current item when this is the last row.
            AppListItemHelper$AppListItem nextItem = appListItem;
            if (nextPosition < appListItemHelper.getAppListItems().size()) {
                nextItem = (AppListItemHelper$AppListItem)appListItemHelper.getAppListItems().get(nextPosition);
            }
            // Hide the divider when the next row is a section header.
            if (nextItem != null && nextItem.viewType == 0) {
                divider.setVisibility(View.INVISIBLE);
                return;
            }
            divider.setVisibility(View.VISIBLE);
            return;
        }
        if (holder instanceof AppListAdapter$SectionViewHolder) {
            AppListAdapter$SectionViewHolder sectionViewHolder = (AppListAdapter$SectionViewHolder)holder;
            sectionViewHolder.title.setText(appListItem.section);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 0) {
            if (viewType != 1) {
                return null;
            }
            // Inflated with no parent, so the RecyclerView assigns the root's layout parameters
            // when the row is attached.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558499, null);
            AppListAdapter$AppViewHolder appViewHolder = new AppListAdapter$AppViewHolder(view);
            appViewHolder.icon = (ImageView)view.findViewById(2131362991);
            appViewHolder.title = (TextView)view.findViewById(2131364489);
            appViewHolder.divider = view.findViewById(2131362573);
            return appViewHolder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558500, null);
            AppListAdapter$SectionViewHolder sectionViewHolder = new AppListAdapter$SectionViewHolder(view);
            sectionViewHolder.title = (TextView)view.findViewById(2131364489);
            return sectionViewHolder;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A recycled holder may be bound to another item, so any alpha left on its view is reset
        // to fully opaque here.
        holder.itemView.setAlpha(1.0f);
    }
}
