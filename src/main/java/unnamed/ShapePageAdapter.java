/*
 * Splits the fragment's shapeItems into pages of perPage() entries and binds only the slice for
 * its own page number. The adapter shares state with ThemeShapeFragment: it reads spanCount,
 * pageSize and shapeItems, and writes selectedIndex and the settings. A tap records the choice in
 * both the fragment and its settings, rebinds the rows, and then asks the fragment to set up
 * again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * One page of the icon shape screen's shapes (spanCount * pageSize of them). A tap chooses the
 * shape: the settings keep it and the preview's icons are drawn in it.
 */
public final class ShapePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ThemeShapeFragment fragment;
    public int page;

    public ShapePageAdapter(ThemeShapeFragment fragment) {
        this.fragment = fragment;
    }

    private int perPage() {
        return this.fragment.spanCount * this.fragment.pageSize;
    }

    @Override
    public int getItemCount() {
        // Gives the items left from this page's start onward, e.g. 20 items with perPage 8 on page
        // 2 leave 20 - 16 = 4.
        int count = this.fragment.shapeItems.size() - this.page * perPage();
        // Caps the count at a full page and floors it at 0, so a page past the end (page 3 gives
        // -4) shows nothing.
        return Math.max(0, Math.min(perPage(), count));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_shape_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Turns the page-relative position into an index of the whole list; selection and taps
        // both use this global index.
        int index = this.page * perPage() + position;
        ShapeItem item = (ShapeItem) this.fragment.shapeItems.get(index);
        ImageView icon = holder.itemView.findViewById(R.id.theme_shape_icon);
        // A drawable, when present, takes priority over the resource id.
        if (item.icon != null) {
            icon.setImageDrawable(item.icon);
        } else {
            icon.setImageResource(item.iconRes);
        }
        ((TextView) holder.itemView.findViewById(R.id.theme_shape_title)).setText(item.title);
        holder.itemView.setContentDescription(item.title);
        holder.itemView.setSelected(index == this.fragment.selectedIndex);
        // The lambda captures this bind's index, so a recycled row gets a fresh listener each time
        // it is bound.
        holder.itemView.setOnClickListener(v -> choose(index));
    }

    private void choose(int index) {
        ThemeShapeFragment fragment = this.fragment;
        ShapeItem item = (ShapeItem) fragment.shapeItems.get(index);
        fragment.selectedIndex = index;
        fragment.settings.selectedShapeIndex = index;
        fragment.settings.shapeSource = ShapeType.of(item.key);
        // An empty or null key maps to NONE, which passes "" and otherwise "hasShape".
        fragment.setControlsEnabled(ShapeType.NONE.equals(fragment.settings.shapeSource) ? "" : "hasShape");
        // Rebinds every row of this page so the previous row loses its selected mark.
        notifyDataSetChanged();
        // Runs only after the settings already hold the new index and shape.
        fragment.launchSetup();
    }
}
