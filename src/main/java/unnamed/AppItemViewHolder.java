/*
 * Row holder for a RecyclerView. The constructor leaves its icon, title, subtitle and badge fields
 * null, so whoever creates it must assign them before binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView badgeView;


    public AppItemViewHolder(View itemView) {
        super(itemView);
    }
}
