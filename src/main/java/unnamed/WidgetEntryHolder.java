package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a widget's entry list (MultiTypeAdapter kind 4): its title, subtitle and icon.
 */
public final class WidgetEntryHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public WidgetEntryHolder(View view) {
        super(view);
    }
}
