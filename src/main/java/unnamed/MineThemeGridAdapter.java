/*
 * Shows a list of themes as grid cards, and a tap starts ThemeApplyActivity with the tapped theme
 * and its position. The list is held by reference, not copied, so the grid follows the caller's
 * changes once notified. recycle drops the list, which leaves an empty grid.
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
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.ThemeApplyActivity;

import java.util.ArrayList;

/**
 * The older mine tab's themes (the downloaded store themes and the built-in ones), the applied one
 * marked; a tap opens the theme's detail to apply or uninstall it.
 */
public final class MineThemeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList themes;
    public final RecyclerView.ItemDecoration itemDecoration;

    public MineThemeGridAdapter(MineThemeTabView owner, Context context, ArrayList themes) {
        this.context = context;
        this.themes = themes;
        // Puts 6 dp on every side of every card, so neighbouring cards sit two gaps (12 dp) apart
        // and the outer cards sit 6 dp from the edge.
        int gap = FlagsHolder.dpToPx(context, 6f);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(gap, gap, gap, gap);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(this.context).inflate(R.layout.theme_store_item, parent, false);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeItem theme = (ThemeItem) this.themes.get(position);
        View item = holder.itemView;
        // A theme without a display name shows its theme name; the same text becomes the card's
        // content description.
        String name = theme.displayName != null ? theme.displayName : theme.themeName;
        item.setContentDescription(name);
        ((TextView) item.findViewById(R.id.theme_item_name))
                .setText(theme.applied ? this.context.getString(R.string.store_theme_applied, name) : name);
        // The prime badge of the shared store item layout is always hidden here.
        item.findViewById(R.id.theme_item_prime).setVisibility(View.GONE);
        Glide.with(item).load(theme.coverUrl).into((ImageView) item.findViewById(R.id.theme_item_cover));
        // The position is read at tap time, not bind time, so it follows moves since binding; it
        // is NO_POSITION (-1) if the item was removed in the meantime.
        item.setOnClickListener(v -> this.context.startActivity(new Intent(this.context, ThemeApplyActivity.class)
                .putExtra("theme_data", theme).putExtra("position", holder.getBindingAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // A null list, as after recycle, counts as empty rather than failing.
        return this.themes == null ? 0 : this.themes.size();
    }

    /** Lets go of the themes when the tab is left. */
    public void recycle() {
        this.themes = null;
        notifyDataSetChanged();
    }
}
