package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a widget's list: the sidebar's widget views (FixedHeightAdapter) and the parallax
 * wallpaper widget's thumbnails with their footer (ItemAdapter kind 5).
 */
public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View footerView;

    public WidgetViewHolder(View itemView) {
        super(itemView);
    }
}
