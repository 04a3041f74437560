package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A theme card of the store (feed and detail screen): its like count and like icon (ClickActionListener 1 and 2). */
public class ThemeViewHolder extends RecyclerView.ViewHolder {
    public TextView likeCountText;
    public ImageView likeIcon;

    public ThemeViewHolder(View itemView) {
        super(itemView);
    }
}
