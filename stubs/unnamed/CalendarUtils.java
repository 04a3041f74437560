package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/*
 * Stand-in for Material's UTC date helpers (UtcDates, package-private; not exposed): lets
 * DispatchTask2 case 6 compile; nothing of the app runs it.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Today at midnight, in UTC. */
    public static Calendar todayCalendar() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
