/*
 * Shows a theme list that the caller hands in; the adapter keeps it by reference, so the caller's
 * later changes appear once it notifies the adapter. The adapter makes a gap decoration but no
 * layout manager, which leaves the layout to the screen. Each card shows the name, the prime badge
 * and a Glide-loaded cover, and a tap starts ThemeDownloadActivity with the theme as theme_data.
 * isLatest is not read by this class.
 */
package unnamed;

import android.app.Activity;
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
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

/** The store's themes as cards with their cover and name; a tap opens the theme to download it. */
public final class ThemeLatestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ArrayList themes;
    /** The list of the latest page (rather than a category or search result). */
    public boolean isLatest;
    public final RecyclerView.ItemDecoration itemDecoration;

    public ThemeLatestAdapter(Activity activity, ArrayList themes) {
        this.activity = activity;
        this.themes = themes;
        // Each card gets 6 dp per side, so adjacent cards sit 12 dp apart.
        int gap = FlagsHolder.dpToPx(activity, 6f);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(gap, gap, gap, gap);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context, so the activity's theme
        // styles the card.
        View item = LayoutInflater.from(this.activity).inflate(R.layout.theme_store_item, parent, false);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list is raw, so each element is cast to ThemeItem.
        ThemeItem theme = (ThemeItem) this.themes.get(position);
        View item = holder.itemView;
        item.setContentDescription(theme.themeName);
        ((TextView) item.findViewById(R.id.theme_item_name)).setText(theme.themeName);
        item.findViewById(R.id.theme_item_prime).setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
        // Tying Glide to the activity lets its lifecycle end pending loads when the activity is
        // destroyed.
        Glide.with(this.activity).load(theme.coverUrl).into((ImageView) item.findViewById(R.id.theme_item_cover));
        item.setOnClickListener(v -> this.activity.startActivity(
                new Intent(this.activity, ThemeDownloadActivity.class).putExtra("theme_data", theme)));
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }
}
