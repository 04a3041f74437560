/*
 * Serves three lists from one adapter, picked by which constructor ran: a non-null detail gives
 * store theme cards, a non-null fragment gives shaped icon previews, and neither gives app entries
 * with a tick mark. Each constructor also picks the grid's column count and spacing, kept in
 * layoutManager and itemDecoration for the owning screen to attach. The no-argument form leaves
 * inflater and items to be set from outside, and inflater must be set before any row is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;

import com.welrovan.select.R;

import java.util.ArrayList;

/**
 * The app picker's apps as one scrolling grid (the picker's list form, when it isn't paged); made
 * for the icon shape screen, the preview's icons drawn in the chosen shape; made for the theme
 * detail screen, its recommended themes, two a row, a tap opening the theme to download it.
 */
public final class AppGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public ArrayList items;
    public RecyclerView recycler;
    public ObjectDispatcher listener;
    public ThemeShapeFragment fragment;
    public ThemeDetailActivity detail;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;

    public AppGridAdapter2() {
    }

    public AppGridAdapter2(ThemeShapeFragment fragment, android.content.Context context) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.items = fragment.iconItems;
        // Four icons a row, with 8dp converted to pixels for the spacing.
        this.layoutManager = new GridLayoutManager(context, 4);
        this.itemDecoration = new SpacingItemDecoration(FlagsHolder.dpToPx(context, 8f), 0);
    }

    public AppGridAdapter2(ThemeDetailActivity detail, android.content.Context context) {
        this.detail = detail;
        this.inflater = LayoutInflater.from(context);
        this.items = detail.items;
        // Two theme cards a row, spaced by the activity's gridSpacing.
        this.layoutManager = new GridLayoutManager(context, 2);
        this.itemDecoration = new SpacingItemDecoration(detail.gridSpacing, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each constructor sets at most one of detail and fragment, so this check order and the
        // one in onBindViewHolder pick the same row kind.
        if (this.detail != null) {
            return new RecyclerViewHolder(this.inflater.inflate(com.model.creative.launcher.R.layout.theme_store_item, parent, false));
        }
        if (this.fragment != null) {
            return new RecyclerViewHolder(this.inflater.inflate(com.model.creative.launcher.R.layout.theme_shape_item, parent, false));
        }
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; app rows keep no
        // fields and find their views at bind time.
        return new RecyclerView.ViewHolder(this.inflater.inflate(R.layout.list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.fragment != null) {
            ShapeIconItem item = (ShapeIconItem) this.items.get(position);
            ((ImageView) holder.itemView.findViewById(com.model.creative.launcher.R.id.theme_shape_icon)).setImageBitmap(item.shapedIcon);
            return;
        }
        if (this.detail != null) {
            ThemeItem theme = (ThemeItem) this.items.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(com.model.creative.launcher.R.id.theme_item_name)).setText(theme.themeName);
            item.findViewById(com.model.creative.launcher.R.id.theme_item_prime).setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
            Glide.with(item).load(theme.coverUrl).into((ImageView) item.findViewById(com.model.creative.launcher.R.id.theme_item_cover));
            // The lambda captures this position's theme, so a recycled row gets a new listener for
            // the theme it now shows.
            item.setOnClickListener(v -> this.detail.startActivity(
                    new android.content.Intent(this.detail, ThemeDownloadActivity.class).putExtra("theme_data", theme)));
            return;
        }
        AppEntry entry = (AppEntry) this.items.get(position);
        View view = holder.itemView;
        ImageView check = (ImageView) view.findViewById(R.id.check_box);
        ((ImageView) view.findViewById(R.id.icon)).setImageBitmap(entry.icon);
        ((TextView) view.findViewById(R.id.label)).setText(entry.label);
        check.setImageResource(entry.selected ? R.drawable.ic_selected_filled : R.drawable.ic_select_empty);
        // A fresh listener on each bind keeps the tap tied to the entry now shown, with the same
        // check view this bind just set.
        view.setOnClickListener(v -> GridItemClickListener.toggle(entry, check));
    }

    @Override
    public int getItemCount() {
        // With no items set, as in the no-argument form before setup, the list counts as empty
        // instead of failing.
        return this.items == null ? 0 : this.items.size();
    }
}
