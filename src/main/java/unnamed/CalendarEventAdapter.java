package unnamed;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.widget.WidgetColorScheme;

/**
 * The calendar widget's events (CalendarWidget3): each row its title and time, in the widget's
 * colour scheme or, without one, in the widget's palettes by row. MultiTypeAdapter kind 4 while
 * that dispatcher doesn't compile.
 */
public final class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.EventHolder> {
    private final CalendarWidget3 widget;

    public CalendarEventAdapter(CalendarWidget3 widget) {
        this.widget = widget;
    }

    static final class EventHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView subtitleView;
        final ImageView iconView;

        EventHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.widget_item_tv_name);
            subtitleView = view.findViewById(R.id.widget_item_tv_desc);
            iconView = view.findViewById(R.id.widget_item_iv_color);
        }
    }

    @Override
    public int getItemCount() {
        return widget.events.size();
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventHolder(LayoutInflater.from(widget.getContext())
                .inflate(R.layout.widget_ios_calendar_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // A zero itemHeight keeps the height from the layout.
        if (widget.itemHeight != 0) {
            params.height = widget.itemHeight;
        }
        holder.itemView.setLayoutParams(params);
        IdPair event = (IdPair) widget.events.get(position);
        WidgetColorScheme scheme = WidgetColorScheme.fromWidget(widget);
        int color = 0xFF000000;
        int background;
        int accent;
        if (scheme != null && !WidgetColorScheme.isMissing(scheme.surface)) {
            background = scheme.getColor(0, "surface");
            accent = scheme.getColor(0, "secondary");
            color = scheme.getColor(0, "primary");
        } else {
            // The palettes repeat by row.
            background = widget.lightColors[position % widget.lightColors.length];
            accent = widget.darkColors[position % widget.darkColors.length];
        }
        holder.itemView.setBackgroundTintList(ColorStateList.valueOf(background));
        holder.titleView.setText(event.first);
        holder.titleView.setTypeface(widget.typeface);
        holder.titleView.setTextColor(color);
        // An event without a time shows no second line.
        if (TextUtils.isEmpty(event.second)) {
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(event.second);
            holder.subtitleView.setTextColor(color);
        }
        holder.iconView.setColorFilter(accent);
    }
}
