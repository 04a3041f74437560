package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A month calendar whose days can be picked (MultiTypeAdapter kind 6: the days as text, today
 * marked, the day tapped in red, DayClickListener). The widget that fills it isn't in the code.
 */
public class CalendarWidgetView extends FrameLayout {
    public final ArrayList days = new ArrayList();
    public int today;
    public int highlightedDay;
    public int cellWidth;
    public int cellHeight;

    public CalendarWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
