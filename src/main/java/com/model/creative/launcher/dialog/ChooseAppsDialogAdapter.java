/*
 * Shows each app of the given list as a one-line text row, reusing rows the list recycles; the
 * list is kept as passed, not copied.
 */
package com.model.creative.launcher.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.model.creative.launcher.AppInfo;

import java.util.List;

/** The rows of the popup app list (ChooseAppsLayout): each app's name, in the list's order. */
public class ChooseAppsDialogAdapter extends BaseAdapter {
    private final List<AppInfo> mApps;

    public ChooseAppsDialogAdapter(List<AppInfo> apps) {
        mApps = apps;
    }

    @Override
    public int getCount() {
        return mApps.size();
    }

    @Override
    public Object getItem(int position) {
        return mApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it names a different app once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root is a TextView and any recycled view
        // came from this method.
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(mApps.get(position).title);
        return row;
    }
}
