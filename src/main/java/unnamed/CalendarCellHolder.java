package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.databinding.WidgetIosCalendarDayItemBinding;

/**
 * The holder of a day cell of the calendar widget (MultiTypeAdapter kind 6): its day item binding.
 */
public final class CalendarCellHolder extends RecyclerView.ViewHolder {
    public WidgetIosCalendarDayItemBinding binding;

    public CalendarCellHolder(View view) {
        super(view);
    }
}
