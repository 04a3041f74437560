/*
 * Shows the feed's wallpapers as fixed-height, centre-cropped thumbnails in a two-column grid,
 * read from the feed's list under that list's own lock. Tapping a thumbnail passes its wallpaper
 * to WallpaperSetActivity.launchWallpaperSet. The grid layout manager and the spacing decoration
 * are built here and made public for whoever sets up the RecyclerView.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.view.WallpaperFeedView;

import java.util.ArrayList;

/** The wallpapers of a feed as thumbnails in columns; a tap opens the wallpaper to set it. */
public final class WallpaperFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final WallpaperFeedView feed;
    public final GridLayoutManager layoutManager;
    public final RecyclerView.ItemDecoration itemDecoration;

    public WallpaperFeedAdapter(WallpaperFeedView feed) {
        this.feed = feed;
        this.layoutManager = new GridLayoutManager(feed.getContext(), 2);
        // Each cell gets this gap on all four sides, so two neighbouring cells end up 2 × gap
        // apart, while the outer edges get a single gap.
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
        thumbnail.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                FlagsHolder.dpToPx(parent.getContext(), 240f)));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the ImageView.
        return new RecyclerView.ViewHolder(thumbnail) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList<WallpaperItem2> wallpapers = this.feed.getWallpaperDataBeans();
        WallpaperItem2 wallpaper;
        // The list is locked by its own monitor, the same one getItemCount uses, so any code that
        // changes the list must hold that lock too.
        synchronized (wallpapers) {
            wallpaper = wallpapers.get(position);
        }
        ImageView thumbnail = (ImageView) holder.itemView;
        thumbnail.setContentDescription(wallpaper.name);
        Glide.with(thumbnail).load(wallpaper.thumbnailUrl).into(thumbnail);
        // The lambda captures the wallpaper read at bind time, and a later bind sets a new
        // listener. The cast fails unless the feed's context is an AppCompatActivity.
        thumbnail.setOnClickListener(v -> WallpaperSetActivity.launchWallpaperSet(
                (AppCompatActivity) this.feed.getContext(), wallpaper));
    }

    @Override
    public int getItemCount() {
        ArrayList<WallpaperItem2> wallpapers = this.feed.getWallpaperDataBeans();
        synchronized (wallpapers) {
            return wallpapers.size();
        }
    }
}
