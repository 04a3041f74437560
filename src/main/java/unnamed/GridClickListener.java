/*
 * On a tap, stores the holder's current adapter position as the panel's selected index and rebinds
 * every row against it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Kind 7: a tap on a thumbnail option (MultiTypeAdapter's default kind) checks it. */
public final class GridClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public GridClickListener(int kind, MultiTypeAdapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        // NO_POSITION comes while the item is being removed or is not yet laid out, so the tap is
        // dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ((ThumbnailGridPanel) this.adapter.source).selectedIndex = position;
        this.adapter.notifyDataSetChanged();
    }
}
