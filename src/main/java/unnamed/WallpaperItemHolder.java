package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A saved wallpaper's cell of the mine tab (WallpaperAdapter): its delete dialog (MenuClickListener kind 5) reloads the host's page. */
public final class WallpaperItemHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter host;

    public WallpaperItemHolder(View itemView, WallpaperAdapter host) {
        super(itemView);
        this.host = host;
    }
}
