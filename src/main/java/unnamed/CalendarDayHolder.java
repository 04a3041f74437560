package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.databinding.WidgetIosCalendarDayItemBinding;

/**
 * The holder of a day of the month view (MultiTypeAdapter kind 5) and of the month calendar
 * (ItemAdapter kind 3): its day item binding.
 */
public final class CalendarDayHolder extends RecyclerView.ViewHolder {
    public WidgetIosCalendarDayItemBinding binding;

    public CalendarDayHolder(View view) {
        super(view);
    }
}
