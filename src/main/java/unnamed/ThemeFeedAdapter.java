/*
 * Shows the feed view's themes as cards in a two-column grid. It reads the list from the feed on
 * every count and bind instead of keeping a copy, so a change to the feed's list shows only after
 * this adapter is notified. It also builds the grid layout manager and a gap decoration for the
 * feed to attach. Each card shows the name, a prime badge when isPrime, and the cover loaded by
 * Glide. A tap starts ThemeDownloadActivity with the theme as the theme_data extra.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.view.ThemeFeedView;

/**
 * The theme feed's themes as cards with their cover and name, two a row; a tap opens the theme to
 * download it.
 */
public final class ThemeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ThemeFeedView feed;
    public final GridLayoutManager layoutManager;
    public final RecyclerView.ItemDecoration itemDecoration;

    public ThemeFeedAdapter(ThemeFeedView feed) {
        this.feed = feed;
        // The feed's two columns (its itemColumns is set after it makes its adapter).
        this.layoutManager = new GridLayoutManager(feed.getContext(), 2);
        // Every card gets 6 dp on each side, so two neighbouring cards sit 12 dp apart and the
        // outer edges 6 dp.
        int gap = FlagsHolder.dpToPx(feed.getContext(), 6f);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(gap, gap, gap, gap);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_store_item, parent, false);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the feed's list directly, so this and getItemCount must read the
        // same list.
        ThemeItem theme = this.feed.getThemeDataList().get(position);
        View item = holder.itemView;
        Context context = item.getContext();
        item.setContentDescription(theme.themeName);
        ((TextView) item.findViewById(R.id.theme_item_name)).setText(theme.themeName);
        // The badge is set in both cases because holders are reused. Otherwise a non-prime theme
        // could keep a badge left from an earlier bind.
        item.findViewById(R.id.theme_item_prime).setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
        Glide.with(item).load(theme.coverUrl).into((ImageView) item.findViewById(R.id.theme_item_cover));
        // The listener captures this bind's theme and each rebind replaces it, so a recycled card
        // opens the theme it now shows.
        item.setOnClickListener(v -> context.startActivity(
                new Intent(context, ThemeDownloadActivity.class).putExtra("theme_data", theme)));
    }

    @Override
    public int getItemCount() {
        return this.feed.getThemeDataList().size();
    }
}
