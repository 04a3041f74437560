/*
 * Reads the catalogue on a background thread, groups its wallpapers by tag, and posts the result
 * to the main thread, where it replaces the category list and redraws. The list starts empty, so
 * the grid shows nothing until that post runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The store's wallpaper categories, two a row: each tag of the catalogue's wallpapers, in the
 * order they first appear, with the picture of its first wallpaper. The catalogue is read on a
 * worker thread.
 */
public final class WallpaperCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GridLayoutManager layoutManager;
    public final RecyclerView.ItemDecoration itemDecoration;
    private final ArrayList<WallpaperItem2> categories = new ArrayList<>();

    public WallpaperCategoryAdapter(Activity activity) {
        this.layoutManager = new GridLayoutManager(activity, 2);
        this.itemDecoration = new SpacingItemDecoration(FlagsHolder.dpToPx(activity, 6f), 0);
        new Thread(() -> {
            String config = WallpaperLikes.readLikedContent();
            LinkedHashMap<String, WallpaperItem2> byTag = new LinkedHashMap<>();
            // With no catalogue content the loop runs over an empty list, and the grid is still
            // notified and stays empty.
            for (Object item : config == null ? new ArrayList() : WallpaperLikes.parseItems(config)) {
                for (String tag : ((WallpaperItem2) item).tags) {
                    // putIfAbsent keeps the first wallpaper met for each tag, and LinkedHashMap
                    // keeps tags in first-seen order; for example, A (sky, sea) then B (sea, city)
                    // give sky→A, sea→A, city→B.
                    byTag.putIfAbsent(tag, (WallpaperItem2) item);
                }
            }
            // categories is changed only on the main thread, here, and read there when binding, so
            // it needs no lock; byTag is not changed after this post.
            new Handler(Looper.getMainLooper()).post(() -> {
                this.categories.clear();
                for (String tag : byTag.keySet()) {
                    // Each category is a new item holding only the tag as its name and the first
                    // wallpaper's thumbnail URL.
                    WallpaperItem2 category = new WallpaperItem2();
                    category.name = tag;
                    category.thumbnailUrl = byTag.get(tag).thumbnailUrl;
                    this.categories.add(category);
                }
                notifyDataSetChanged();
            });
        }, "wallpaper-categories").start();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperItem2 category = this.categories.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.theme_item_name)).setText(category.name);
        // The shared item layout's prime badge is hidden on every category.
        item.findViewById(R.id.theme_item_prime).setVisibility(View.GONE);
        Glide.with(item).load(category.thumbnailUrl).into((ImageView) item.findViewById(R.id.theme_item_cover));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
