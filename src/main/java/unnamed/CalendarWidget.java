package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.Date;
import java.util.Locale;

/** The sidebar's calendar card: today's weekday and date, renewed whenever it comes into view. */
public class CalendarWidget extends LinearLayout {
    public final TextView weekdayView;
    public final TextView dateView;
    /** The card's content, whose top padding PaddingRefreshTask kind 0 takes away. */
    public final View contentView;
    /** The card's title, half of whose height becomes the content's top padding (UiTaskRunnable kind 14). */
    public final View headerView;
    /** The card's event list adapter (PaddingRefreshTask refreshes it); the card shows no list, so none. */
    public RecyclerView.Adapter adapter;

    public CalendarWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sidebar_calendar_card, this, true);
        weekdayView = findViewById(R.id.sidebar_calendar_weekday);
        dateView = findViewById(R.id.sidebar_calendar_date);
        contentView = getChildAt(0);
        headerView = ((LinearLayout) contentView).getChildAt(0);
    }

    public void updateData() {
        Date now = new Date();
        Locale locale = Locale.getDefault();
        weekdayView.setText(DateFormat.format(DateFormat.getBestDateTimePattern(locale, "EEEE"), now));
        dateView.setText(DateFormat.format(DateFormat.getBestDateTimePattern(locale, "MMMMd"), now));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            updateData();
        }
    }

    /** Makes the card as tall as the tallest card of a stack it shares. */
    public void setContainerHeight(int height) {
        setMinimumHeight(height);
    }
}
