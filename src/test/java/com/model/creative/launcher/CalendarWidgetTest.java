/*
 * Tests that the calendar widgets, placed on a started home screen through
 * BatteryWidgetTest.place, show this month's day grid and the events of the next day. The nested
 * Events provider keeps rows in an in-memory SQLite table and is registered under the authority
 * com.android.calendar, so the widgets' queries read what each test inserts. The widgets checked
 * here build their content when the home window is reported visible, and whether events are read
 * depends on the READ_CALENDAR grant at that moment. After each test the placed widgets are taken
 * off their pages through the list BatteryWidgetTest shares.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarWidget2;
import unnamed.CalendarWidget3;
import unnamed.IdPair;
import unnamed.PostingView;

/** The calendar widgets show this month's days and the day's events of the calendar provider. */
@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetTest {

    /** The phone's calendar: events in a table, queried with the caller's selection. */
    public static final class Events extends ContentProvider {
        /**
         * A null path gives an in-memory database, so each provider instance that
         * setupContentProvider creates starts with an empty table.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // Only the columns the widgets are asserted on: the event title, the colour kept as
            // the text of a signed int, and start and end as epoch milliseconds.
            db.execSQL("CREATE TABLE events (title TEXT, calendar_color TEXT, dtstart INTEGER, dtend INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored; the widget's own projection, selection, arguments and order go
            // straight to the table, so its time filter and sort decide which rows come back and
            // in what order.
            return db.query("events", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The row id is dropped and the given uri is returned, which is null for the inserts
            // these tests make.
            db.insert("events", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Delete and update change nothing and report zero rows; the tests only insert and query.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void removeWidgets() {
        // place() records every widget in BatteryWidgetTest's shared list, so this file clears
        // that same list after each test.
        BatteryWidgetTest.removePlaced();
    }

    @Test
    public void theMonthGridShowsThisMonthsDaysAfterTheWeekdays() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CalendarWidget2 grid = (CalendarWidget2) BatteryWidgetTest.place(launcher,
                "CalendarWidgets$OSCalendarOnlyWidget", "calendar");
        // The home screen's window comes into view (the screen turns on): the grid is built then.
        launcher.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before day 1 count from Sunday: a month whose first falls on a Wednesday
        // (DAY_OF_WEEK 4) gets 4 - 1 = 3 blanks.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // The month's real length, such as 30 for April or 29 for February in a leap year.
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Object> expected = new ArrayList<>(Arrays.asList("S", "M", "T", "W", "T", "F", "S"));
        for (int i = 0; i < blanks; i++) {
            expected.add("");
        }
        for (int d = 1; d <= days; d++) {
            expected.add(String.valueOf(d));
        }
        // Pads the last week: 7 weekday letters + 3 blanks + 30 days = 40 cells, so two more
        // blanks make 42.
        while (expected.size() % 7 != 0) {
            expected.add("");
        }
        assertEquals(expected, grid.dayCells);
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), grid.dayOfMonth);
        // The adapter's item count includes the weekday header and both kinds of blank cells.
        assertEquals(expected.size(), grid.daysGrid.getAdapter().getItemCount());
    }

    @Test
    public void theEventsOfTheNextDayAreListedOnceTheCalendarMayBeRead() throws Exception {
        Events events = Robolectric.setupContentProvider(Events.class, "com.android.calendar");
        long now = System.currentTimeMillis();
        // Lunch runs 30 to 60 minutes ahead and Dentist one to two hours ahead (3600000 ms is an
        // hour); Trip starts two days ahead (86400000 ms is a day), beyond the next day.
        Object[][] rows = {{"Dentist", now + 3600000L, now + 7200000L}, {"Trip", now + 2 * 86400000L, now + 3 * 86400000L},
                {"Lunch", now + 1800000L, now + 3600000L}};
        for (Object[] row : rows) {
            ContentValues v = new ContentValues();
            v.put("title", (String) row[0]);
            v.put("calendar_color", "-16776961");
            v.put("dtstart", (Long) row[1]);
            v.put("dtend", (Long) row[2]);
            events.insert(null, v);
        }

        // Without the permission the widget asks for it instead.
        Launcher launcher = LauncherTest.startHome();
        CalendarWidget3 widget = (CalendarWidget3) BatteryWidgetTest.place(launcher,
                "CalendarWidgets$OSCalendarWidget", "calendar");
        launcher.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals(View.VISIBLE, widget.emptyView.getVisibility());
        assertTrue(widget.events.isEmpty());

        // The grant alone loads nothing; the window must be reported visible again and the main
        // looper idled so the read posted there runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR");
        launcher.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        // The day ahead's events by their start, the later one left out.
        assertEquals(2, widget.events.size());
        // Ordered by start: Lunch at now + 30 min comes before Dentist at now + 1 h, and Trip is
        // not listed.
        assertEquals("Lunch", ((IdPair) widget.events.get(0)).first);
        assertEquals("Dentist", ((IdPair) widget.events.get(1)).first);
        // The pair's second value is the event's time range text, so it holds the separator
        // between the two times.
        assertTrue(((IdPair) widget.events.get(1)).second.contains(" - "));
        assertEquals(null, widget.emptyView);
    }

    @Test
    public void theFourByTwoCalendarListsTheNextDaysEventsInItsRows() throws Exception {
        Events events = Robolectric.setupContentProvider(Events.class, "com.android.calendar");
        long now = System.currentTimeMillis();
        Object[][] rows = {{"Dentist", now + 3600000L, now + 7200000L}, {"Trip", now + 2 * 86400000L, now + 3 * 86400000L}};
        for (Object[] row : rows) {
            ContentValues v = new ContentValues();
            v.put("title", (String) row[0]);
            v.put("calendar_color", "-16776961");
            v.put("dtstart", (Long) row[1]);
            v.put("dtend", (Long) row[2]);
            events.insert(null, v);
        }
        // Granted before the home screen starts, so this widget reads the events once it is
        // placed, without a visibility change.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALENDAR");
        Launcher launcher = LauncherTest.startHome();
        PostingView widget = (PostingView) BatteryWidgetTest.place(launcher,
                "CalendarWidgets$OSCalendar4x2Widget", "calendar");
        shadowOf(Looper.getMainLooper()).idle();
        // The day ahead's event alone, its time and its calendar's colour in its row.
        assertEquals(1, widget.items.size());
        // findViewByPosition only finds rows the list has laid out, so the idle above must come
        // first.
        View row = widget.listView.getLayoutManager().findViewByPosition(0);
        assertEquals("Dentist", ((TextView) row.findViewById(R.id.widget_item_tv_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.widget_item_tv_desc)).getText().toString().contains(" - "));
        assertEquals(View.VISIBLE, row.findViewById(R.id.widget_item_iv_color).getVisibility());
    }
}
