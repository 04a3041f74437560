package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.slidingmenu.custom.SidebarEditActivity;

/**
 * A click on a row of one of ItemAdapter's lists. Kind 5: the sidebar editor's list of the items
 * left out (ItemAdapter kind 7); the row's add button (tagged with its item) moves that item to
 * the end of the chosen list, and both lists are drawn again.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public HolderClickListener(int kind, ItemAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = null;
    }

    /**
     * The item form: a tap on the parallax strip's wallpaper (ItemAdapter kind 5). What that tap
     * does is nowhere in the code (the strip's own tap, ClickDispatcher2 kind 18, does nothing
     * either), so it falls to the default.
     */
    public HolderClickListener(ItemAdapter adapter, RecyclerView.ViewHolder holder, Object item) {
        this.kind = -1;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5: {
                SidebarEditActivity activity = (SidebarEditActivity) this.adapter.source;
                Object item = view.getTag();
                if (activity.unselectedItems.remove(item)) {
                    activity.selectedItems.add(item);
                    activity.mostUsedAdapter.notifyDataSetChanged();
                    this.adapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
    }
}
