package com.model.creative.launcher;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of apps, each an icon over its label, with the AppInfo as the row's tag. A tap goes to
 * Hotseat$2 kind 9, which takes a chosen app off the owner's (mCallback) selection.
 */
public final class MostUsedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<AppInfo> mApps;
    /** The screen that owns the selection (IOSSelectUsedAppsActivity). */
    public final Object mCallback;

    public MostUsedListAdapter(Context context, List<AppInfo> apps, Object callback) {
        mContext = context;
        mApps = apps;
        mCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setOnClickListener(new Hotseat$2(9, this));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfo app = mApps.get(position);
        TextView row = (TextView) holder.itemView;
        row.setTag(app);
        row.setText(app.title);
        if (app.iconBitmap != null) {
            row.setCompoundDrawablesWithIntrinsicBounds(null,
                    new BitmapDrawable(mContext.getResources(), app.iconBitmap), null, null);
        } else {
            row.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }
}
