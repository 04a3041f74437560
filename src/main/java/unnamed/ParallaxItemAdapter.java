package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.model.creative.launcher.R;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;
import com.tortadex.wallpaper.WallpaperItem;

/**
 * The parallax strip's wallpapers (ItemAdapter kind 5, done here while ItemAdapter doesn't compile
 * whole): each at the strip's item size, showing its thumbnail; only the last one shows its
 * footer.
 */
public final class ParallaxItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ParallaxWallpaperDisplayWidgetView view;

    public ParallaxItemAdapter(ParallaxWallpaperDisplayWidgetView view) {
        this.view = view;
    }

    @Override
    public int getItemCount() {
        return this.view.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(this.view.inflater.inflate(R.layout.parallax_wallpaper_widget_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = this.view.itemWidth;
        layoutParams.height = this.view.itemHeight;
        itemView.findViewById(R.id.parallax_item_footer).setVisibility(position == this.view.items.size() - 1 ? View.VISIBLE : View.GONE);
        WallpaperItem item = this.view.items.get(position);
        ImageView imageView = itemView.findViewById(R.id.parallax_item_image);
        Request.Companion.loadPreview(this.view.getContext(), imageView, item.name, item.thumbnailUrl, 0);
    }
}
