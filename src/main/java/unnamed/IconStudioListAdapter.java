/*
 * RecyclerView adapter that shows each DocFile's name in a plain TextView. Tapping a row calls the
 * given function with that DocFile. submitItems replaces the whole list and refreshes every row.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The icon studio's icon-pack list (IconStudioDialogFragment): each pack (DocFile) by name; a tap
 * hands it to the dialog's handler (ActionHandler kind 5).
 */
public final class IconStudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Function1 onItemClick;
    /**
     * A private copy, so later changes to the caller's list do not show until submitItems runs
     * again.
     */
    private final ArrayList<DocFile> items = new ArrayList<>();

    public IconStudioListAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void submitItems(List items) {
        this.items.clear();
        // Elements must be DocFile. The raw List is not checked here, so a wrong element fails
        // only when its row is bound.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocFile item = this.items.get(position);
        ((TextView) holder.itemView).setText(item.getName());
        // The listener captures this row's item, so rebinding a recycled view replaces the item
        // with the new one.
        holder.itemView.setOnClickListener(v -> this.onItemClick.invoke(item));
    }
}
