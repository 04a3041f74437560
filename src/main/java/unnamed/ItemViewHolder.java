package unnamed;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public TextView titleView;

    public TextView summaryView;

    public ImageView iconView;

    public CheckedTextView checkedView;
}
