/*
 * Shows a fixed list of pre-built widget views in a RecyclerView, each at full width and the
 * source's maxItemHeight. Each position is its own view type, so holder creation can look up the
 * widget by position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class FixedHeightAdapter extends RecyclerView.Adapter {
    public final SidebarWidget source;

    public FixedHeightAdapter(SidebarWidget sidebarWidget) {
        this.source = sidebarWidget;
    }

    @Override
    public final int getItemCount() {
        return this.source.widgets.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes onCreateViewHolder receive it as the view type, so it can
        // pick that widget.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WidgetViewHolder widgetViewHolder = (WidgetViewHolder) viewHolder;
        View view = widgetViewHolder.itemView;
        // Height is reapplied on every bind so that a changed maxItemHeight also reaches holders
        // that already exist.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(-1, this.source.maxItemHeight);
        }
        layoutParams.height = this.source.maxItemHeight;
        widgetViewHolder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, this.source.maxItemHeight);
        View view = (View) this.source.widgets.get(i);
        view.setLayoutParams(layoutParams);
        return new WidgetViewHolder(view);
    }
}
