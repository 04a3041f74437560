/*
 * Shows StoreThemeData entries in theme_store_item rows with a 6 dp gap on every side.
 * followApplied finds the applied theme once at construction and again whenever the data observer
 * gets onChanged. A tap starts ThemePreviewActivity with the theme and its current position. A
 * long press sends an uninstall_theme broadcast carrying position, package and name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;
import com.welrovan.theme.store.ThemePreviewActivity;

import java.util.List;

/**
 * The themes saved on this device, the applied one marked. A tap opens the theme's preview
 * (ThemePreviewActivity, which applies it with the theme and its position); a long press asks to
 * uninstall it.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    public List items;
    public Object owner;
    public Object listener;
    /** The position of the list's theme marked applied, or -1; it follows each change of the list. */
    public int appliedPosition = -1;
    public StoreThemeData appliedTheme;
    public final RecyclerView.ItemDecoration itemDecoration;

    public ThemeAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        // Each item gets this gap on all four sides, so two neighbours end up 12 dp apart.
        int gap = FlagsHolder.dpToPx(context, 6f);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(gap, gap, gap, gap);
            }
        };
        followApplied();
        // Only onChanged is overridden, so notifyDataSetChanged refreshes the applied entry while
        // the item-range notifications do not.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                followApplied();
            }
        });
    }

    /** Takes the list's first theme marked applied as the applied entry, or none. */
    private void followApplied() {
        // Reset first, so a list with no applied theme leaves -1 and null.
        this.appliedPosition = -1;
        this.appliedTheme = null;
        // Walks backwards and overwrites, so the lowest index wins: with themes 2 and 5 applied, 5
        // is taken first and then replaced by 2.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (((StoreThemeData) this.items.get(i)).applied) {
                this.appliedPosition = i;
                this.appliedTheme = (StoreThemeData) this.items.get(i);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(this.context).inflate(R.layout.theme_store_item, parent, false);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreThemeData theme = (StoreThemeData) this.items.get(position);
        View item = holder.itemView;
        item.setContentDescription(theme.name);
        TextView name = item.findViewById(R.id.theme_item_name);
        // An applied theme's name goes through the store_theme_applied format string.
        name.setText(theme.applied ? this.context.getString(R.string.store_theme_applied, theme.name) : theme.name);
        item.findViewById(R.id.theme_item_prime).setVisibility(View.GONE);
        // Loading through the item view ties the request to that view, so a rebind replaces it.
        Glide.with(item).load(theme.previewUrl).into((ImageView) item.findViewById(R.id.theme_item_cover));
        item.setOnClickListener(v -> this.context.startActivity(new Intent(this.context, ThemePreviewActivity.class)
                .putExtra("theme_data", theme)
                .putExtra("position", holder.getAdapterPosition())));
        item.setOnLongClickListener(v -> {
            // setPackage restricts the broadcast to receivers in this app.
            this.context.sendBroadcast(new Intent("uninstall_theme").setPackage(this.context.getPackageName())
                    .putExtra("uninstall_position", holder.getAdapterPosition())
                    .putExtra("uninstall_pkg", theme.packageName)
                    .putExtra("uninstall_name", theme.name));
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }
}
