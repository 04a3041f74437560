package unnamed;

import android.text.TextUtils;
import android.view.View;

/** A tap on a day of CalendarWidgetView (MultiTypeAdapter kind 6) marks that day; blank cells and weekday letters mark nothing. */
public final class DayClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final String day;

    public DayClickListener(MultiTypeAdapter adapter, String day) {
        this.adapter = adapter;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(this.day) || !TextUtils.isDigitsOnly(this.day)) {
            return;
        }
        ((CalendarWidgetView) this.adapter.source).highlightedDay = Integer.parseInt(this.day);
        this.adapter.notifyDataSetChanged();
    }
}
