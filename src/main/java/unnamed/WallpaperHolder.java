package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A live wallpaper's row of the mine list: its thumbnail, its download or ad badge and its mark. */
public final class WallpaperHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView badge;
    public View markView;

    public WallpaperHolder(View itemView) {
        super(itemView);
    }
}
