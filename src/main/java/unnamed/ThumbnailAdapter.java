/*
 * Binds the host's item list to a RecyclerView, using each item's layout resource id as its view
 * type so onCreateViewHolder receives it. Binding records items that report active for the
 * selection into the host's active and selected lists. It then decorates the tile by the host
 * mode: modes 1 to 3 draw an overlay on active items, while other cases set a text resource or
 * clear the foreground.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public final class ThumbnailAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final ThumbnailHost host;
    public final SelectionManager selection;

    public ThumbnailAdapter(ThumbnailHost aggregator, SelectionManager SelectionManager) {
        super();
        this.host = aggregator;
        this.selection = SelectionManager;
    }

    /**
     * Stacks the drawable above any existing foreground. All sizing applies only to the top layer
     * index: a square of the given size with equal bottom and right insets. The merge flag picks
     * between two text resources.
     */
    public final void applyOverlay(ThumbnailItem item, ThumbnailViewHolder holder, Drawable drawable, int gravity, int size, int inset, boolean merge) {
        Drawable[] drawableArr;
        View thumbView = holder.thumbView;
        Drawable foreground = thumbView.getForeground();
        if (foreground == null) {
            drawableArr = new Drawable[]{drawable};
        } else {
            drawableArr = new Drawable[]{foreground, drawable};
        }
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int length = drawableArr.length - 1;
        layerDrawable.setLayerGravity(length, gravity);
        layerDrawable.setLayerWidth(length, size);
        layerDrawable.setLayerHeight(length, size);
        layerDrawable.setLayerInsetBottom(length, inset);
        layerDrawable.setLayerInsetRight(length, inset);
        thumbView.setForeground(layerDrawable);
        View hostView = this.host.hostView;
        if (merge) {
            holder.applyText(hostView.getContext(), item, 2131953009);
        } else {
            holder.applyText(hostView.getContext(), item, 2131953008);
        }
    }

    @Override
    public final int getItemCount() {
        return this.host.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return ((ThumbnailItem) host.items.get(position)).getLayoutResId();
    }
    
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        Drawable drawable;
        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        ThumbnailHost aggregator = this.host;
        List items = aggregator.items;
        int mode = aggregator.mode;
        View hostView = aggregator.hostView;
        ThumbnailItem item = (ThumbnailItem) items.get(i);
        // The contains checks keep each item at most once in both lists across repeated binds; an
        // exception from the check is printed and binding continues.
        try {
            if (item.isActive(this.selection)) {
                if (!aggregator.activeItems.contains(item)) {
                    aggregator.activeItems.add(item);
                }
                if (!aggregator.selectedItems.contains(item)) {
                    aggregator.selectedItems.add(item);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        TextView textView = holder.titleView;
        View thumbView = holder.thumbView;
        // The title is set and shown only when this boolean resource is true; otherwise the view
        // is left as inflated.
        if (textView != null && textView.getContext().getResources().getBoolean(2131034206)) {
            textView.setText(item.getTitle());
            textView.setVisibility(View.VISIBLE);
        }
        View itemView = holder.itemView;
        // The activated state mirrors membership in selectedItems.
        itemView.setActivated(aggregator.selectedItems.contains(item));
        item.bindThumbnailTile(thumbView);
        itemView.setOnClickListener(new ItemClickListener2(5, this, item));
        Resources resources = hostView.getContext().getResources();
        // The overlay branches need the item to be active. In mode 3, one of two drawables is
        // picked and selection is passed as merge; for example, an item that is active and
        // selected gets the first drawable and the merge text.
        if (mode == 1 && aggregator.activeItems.contains(item)) {
            applyOverlay(item, holder, resources.getDrawable(2131230984, hostView.getContext().getTheme()), 85, resources.getDimensionPixelSize(2131165390), resources.getDimensionPixelOffset(2131165389), true);
        } else if (mode == 2 && aggregator.activeItems.contains(item)) {
            applyOverlay(item, holder, resources.getDrawable(2131234356, hostView.getContext().getTheme()), 17, resources.getDimensionPixelSize(2131165387), 0, true);
        } else if (mode == 3 && aggregator.activeItems.contains(item)) {
            if (aggregator.selectedItems.contains(item)) {
                drawable = resources.getDrawable(2131230985, hostView.getContext().getTheme());
            } else {
                drawable = resources.getDrawable(2131230986, hostView.getContext().getTheme());
            }
            applyOverlay(item, holder, drawable, 17, resources.getDimensionPixelSize(2131165387), 0, aggregator.selectedItems.contains(item));
        } else if (aggregator.activeItems.contains(item)) {
            holder.applyText(hostView.getContext(), item, 2131953011);
        } else if (mode != 0) {
            if (mode == 3) {
                if (aggregator.selectedItems.contains(item)) {
                    holder.applyText(hostView.getContext(), item, 2131953011);
                } else {
                    holder.applyText(hostView.getContext(), item, 2131953010);
                }
            }
            thumbView.setForeground(null);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = Interpolators.inflate(viewGroup, i, viewGroup, false);
        ThumbnailViewHolder viewHolder = new ThumbnailViewHolder(inflate);
        // findViewById returns null when the layout lacks this id, which onBindViewHolder checks
        // before using the title.
        viewHolder.titleView = (TextView) inflate.findViewById(2131363503);
        viewHolder.thumbView = inflate.findViewById(2131363504);
        viewHolder.extraView = null;
        return viewHolder;
    }
}
