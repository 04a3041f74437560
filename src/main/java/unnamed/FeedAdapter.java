/*
 * Shows a feed view's live wallpapers as a two-column grid of thumbnails. The layout manager and
 * the spacing decoration are built once and exposed as fields for the list to use. Count and
 * binding both read the feed's list directly. Each thumbnail is an ImageView made in code and
 * loaded through Glide with the feed's request options.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;

/** The live wallpapers of a feed as thumbnails in columns. */
public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LiveWallpaperFeedView feed;
    public final GridLayoutManager layoutManager;
    public final RecyclerView.ItemDecoration itemDecoration;

    public FeedAdapter(LiveWallpaperFeedView feed) {
        this.feed = feed;
        this.layoutManager = new GridLayoutManager(feed.getContext(), 2);
        // The gap is 4dp in pixels. At density 2.75 it is round(11.0) = 11px. Every side of every
        // cell gets it, so neighbouring cells end up 8dp apart.
        int gap = FlagsHolder.dpToPx(feed.getContext(), 4f);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(gap, gap, gap, gap);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView thumbnail = new ImageView(parent.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each cell's width follows its column, and its height is fixed at 240dp.
        thumbnail.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                FlagsHolder.dpToPx(parent.getContext(), 240f)));
        return new RecyclerView.ViewHolder(thumbnail) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperItem wallpaper = this.feed.getWallpaperItems().get(position);
        ImageView thumbnail = (ImageView) holder.itemView;
        thumbnail.setContentDescription(wallpaper.name);
        // A tap opens the live wallpaper's preview, from which it is set.
        thumbnail.setOnClickListener(v -> PreviewActivity.start(v.getContext(), wallpaper, false));
        Glide.with(thumbnail).load(wallpaper.thumbnailUrl).apply(this.feed.getRequestOptions()).into(thumbnail);
    }

    @Override
    public int getItemCount() {
        // The count is read from the same list onBindViewHolder indexes, so the two agree.
        return this.feed.getWallpaperItems().size();
    }
}
