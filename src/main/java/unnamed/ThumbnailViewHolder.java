package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A tile of a thumbnail list (ThumbnailAdapter): its thumbnail and title. */
public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public View thumbView;
    public TextView titleView;
    public View extraView;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }

    /** Describes the tile for accessibility with the string resId formatted with the option's title. */
    public void applyText(Context context, ThumbnailItem item, int resId) {
        this.itemView.setContentDescription(context.getString(resId, item.getTitle()));
    }
}
