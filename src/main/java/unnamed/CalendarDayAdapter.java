package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.model.creative.widget.WidgetColorScheme;

/**
 * The month calendar's cells (CalendarWidget2): the weekday letters, then the days, each a square
 * centred in its cell, today in white on a circle. ItemAdapter kind 3 while that dispatcher
 * doesn't compile.
 */
public final class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.DayHolder> {
    private final CalendarWidget2 widget;

    public CalendarDayAdapter(CalendarWidget2 widget) {
        this.widget = widget;
    }

    static final class DayHolder extends RecyclerView.ViewHolder {
        final WidgetIosCalendarDayItemBinding binding;

        DayHolder(WidgetIosCalendarDayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return widget.dayCells.size();
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(DataBindingUtil.inflate(LayoutInflater.from(widget.getContext()),
                R.layout.widget_ios_calendar_day_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        // The cell is a square of the smaller side; the spare space becomes equal margins.
        int cellSize = Math.min(widget.cellWidth, widget.cellHeight);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.binding.getRoot().getLayoutParams();
        params.leftMargin = params.rightMargin = Math.max(0, (widget.cellWidth - cellSize) / 2);
        params.topMargin = params.bottomMargin = Math.max(0, (widget.cellHeight - cellSize) / 2);
        params.width = cellSize;
        params.height = cellSize;
        holder.binding.getRoot().setLayoutParams(params);
        // The widget itself handles clicks for every day cell.
        holder.itemView.setOnClickListener(widget);
        if (widget.cellTextSize > 0) {
            holder.binding.itemTv.setTextSize(0, widget.cellTextSize);
        }
        String day = (String) widget.dayCells.get(position);
        holder.binding.itemTv.setText(day);
        // Sundays and Saturdays (the first and last column) in the regular face, other days bold.
        int weekday = position % 7;
        holder.binding.itemTv.setTypeface(weekday != 0 && weekday != 6 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (TextUtils.equals(String.valueOf(widget.dayOfMonth), day)) {
            holder.binding.itemTv.setTextColor(0xFFFFFFFF);
            holder.binding.itemBg.setImageResource(R.drawable.calendar_today_bg);
        } else {
            holder.binding.itemBg.setImageDrawable(null);
            WidgetColorScheme scheme = WidgetColorScheme.fromWidget(widget);
            holder.binding.itemTv.setTextColor(scheme != null && !WidgetColorScheme.isMissing(scheme.secondary)
                    ? scheme.getColor(0xFF000000, "secondary") : 0xFF000000);
        }
    }
}
