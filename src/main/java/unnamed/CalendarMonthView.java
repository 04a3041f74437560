package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A month calendar's cells (MultiTypeAdapter kind 5: the days as text, today marked), each a
 * cellSize square centred in its column; a tap opens the calendar. The widget that fills it
 * isn't in the code.
 */
public class CalendarMonthView extends FrameLayout implements View.OnClickListener {
    public final ArrayList days = new ArrayList();
    public int today;
    public int cellSize;
    public int columnWidth;

    public CalendarMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the calendar at today. */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon()
                .appendPath("time").appendPath(String.valueOf(System.currentTimeMillis())).build());
        DisplayUtils.startActivitySafely(getContext(), intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
