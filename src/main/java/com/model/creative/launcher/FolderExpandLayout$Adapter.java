/*
 * Supplies the expanded folder's grid with one cell per entry of the layout's mItems, which the
 * layout's bind refills before notifying this adapter. Each new cell is sized to the device
 * profile's cell height, gets click and long-click listeners built around this adapter, and is
 * registered with the layout's touch tracking.
 */
package com.model.creative.launcher;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The expanded folder's apps, one BubbleTextView a cell. */
final class FolderExpandLayout$Adapter extends RecyclerView.Adapter<FolderExpandLayout$Adapter.Holder> {
    final FolderExpandLayout layout;

    FolderExpandLayout$Adapter(FolderExpandLayout layout) {
        this.layout = layout;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(BubbleTextView view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return layout.mItems.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        BubbleTextView view = (BubbleTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.application, parent, false);
        // Inflating with the parent supplies layout params, so the height can be overridden here
        // to match a home-screen cell.
        view.getLayoutParams().height = LauncherAppState.getInstance(parent.getContext())
                .getDynamicGrid().getDeviceProfile().cellHeightPx;
        // A tap starts the touched app.
        view.setOnClickListener(new Hotseat$2(3, this));
        view.setOnLongClickListener(new LauncherLongClickListener(1, this));
        // Records this cell on ACTION_DOWN, so getTargetView reports the most recently touched
        // cell.
        layout.trackTouches(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position indexes mItems directly, so that list must change only together with a
        // notifyDataSetChanged call.
        IconCache iconCache = LauncherAppState.getInstance(holder.itemView.getContext()).getIconCache();
        ((BubbleTextView) holder.itemView).applyFromShortcutInfo(layout.mItems.get(position), iconCache);
    }
}
