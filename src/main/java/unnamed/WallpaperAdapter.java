/*
 * Builds a three-column grid of fixed-height cells from the page's item list. Items whose subtitle
 * is "normal" become picture cells loaded by Glide, and every other item becomes a grey text cell.
 * The adapter builds the grid's layout manager and spacing for the page to attach. Taps start
 * activities for a result under request 1, or open a chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.io.File;

/**
 * The saved wallpapers by their thumbnails, then "Local" (a picture from the device, handed back
 * to the page as request 1) and "Other" (the system's wallpaper choosers). A saved wallpaper's tap
 * opens it to set it again.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MineWallpaperView wallpaperView;
    private final Activity activity;
    public final GridLayoutManager layoutManager;
    public final RecyclerView.ItemDecoration itemDecoration;

    public WallpaperAdapter(MineWallpaperView page, Activity activity) {
        this.wallpaperView = page;
        this.activity = activity;
        this.layoutManager = new GridLayoutManager(activity, 3);
        // The 4 dp gap goes on all four sides of every cell, so neighbouring cells end 8 dp apart
        // and outer cells sit 4 dp from the edge.
        int gap = FlagsHolder.dpToPx(activity, 4f);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(gap, gap, gap, gap);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is given only for a subtitle of exactly "normal"; any other subtitle, null
        // included, gives type 1, the text cell.
        return "normal".equals(((TextBundle) this.wallpaperView.items.get(position)).subtitle) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells are built in code rather than inflated: full column width, 160 dp tall, an
        // ImageView for type 0 and a TextView otherwise.
        View cell = viewType == 0 ? new ImageView(this.activity) : new TextView(this.activity);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FlagsHolder.dpToPx(this.activity, 160f)));
        if (cell instanceof ImageView) {
            ((ImageView) cell).setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            ((TextView) cell).setGravity(android.view.Gravity.CENTER);
            cell.setBackgroundColor(0xffe0e0e0);
        }
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextBundle item = (TextBundle) this.wallpaperView.items.get(position);
        View cell = holder.itemView;
        if (cell instanceof ImageView) {
            // item.caption is the wallpaper's name: it labels the cell for accessibility and names
            // its saved JPEG, while item.title is the thumbnail file's path.
            cell.setContentDescription(item.caption);
            ((ImageView) cell).setImageDrawable(this.wallpaperView.placeholderColor);
            Glide.with(cell).load(new File(item.title)).into((ImageView) cell);
            // The saved picture lies beside its thumbnail's folder, as a JPEG of the same name.
            File picture = new File(WallpaperLikes.wallpaperDir, item.caption + ".jpg");
            // Opens the full picture in WallpaperSetActivity as a file URI, under request 1, the
            // same code the Local cell uses.
            cell.setOnClickListener(v -> this.activity.startActivityForResult(
                    new Intent(this.activity, WallpaperSetActivity.class).setData(Uri.fromFile(picture)), 1));
        } else if ("Local".equals(item.subtitle)) {
            ((TextView) cell).setText(com.model.creative.launcher.R.string.store_local);
            // Local asks any app that can supply content of an image type; the picked picture
            // returns to this activity under request 1.
            cell.setOnClickListener(v -> this.activity.startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        } else {
            ((TextView) cell).setText(com.model.creative.launcher.R.string.store_other);
            // Other starts with no result expected, through an untitled chooser of apps that
            // handle the set-wallpaper action.
            cell.setOnClickListener(v -> this.activity.startActivity(
                    Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null)));
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the page's list directly, so the page must notify this adapter whenever
        // it changes that list.
        return this.wallpaperView.items.size();
    }
}
