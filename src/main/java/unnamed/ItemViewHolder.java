package unnamed;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextView summaryView;

    public ImageView iconView;

    public CheckedTextView checkedView;

    /** The row's text column (its left margin gives way when the row has no colour). */
    public LinearLayout textContainer;

    /** The row's colour swatch. */
    public ImageView colorView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
