/*
 * Robolectric tests of compose widgets and the data they show. SDK widgets are added from the
 * widget store at positions 3 to 6, then fed a battery broadcast, a weather broadcast, today's
 * date or a shadowed media session. Their views are read back to check what they show. Other tests
 * cover the launcher's own compose widget, whose edit sheet picks what it shows, and how a host
 * view sizes a style that is taller than it is wide. Each test gets a fresh local resource server
 * whose address is published through a system property. After each test, the property, the server,
 * the placed widgets and the store's applied-widget value are all cleared.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ClipDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.widget.CalendarWidgets;
import com.model.creative.launcher.widget.ClockFreeStyleBean;
import com.model.creative.launcher.widget.CmnSdkWidgetHostView;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaSessionManager;

import unnamed.MultiHolder;

/** A compose widget of the battery, weather, calendar or media category shows that data. */
@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetKindsTest {
    /**
     * Started anew for every test in setUp and stopped in tearDown.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        // Code that reads this system property is pointed at the local server for the length of
        // the test.
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        // The store's applied-widget value is reset so a widget added in one test is not applied
        // again in the next.
        MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(null);
        BatteryWidgetTest.removePlaced();
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /** The store's widget at position, added to the home screen: its SDK view. */
    private static ComposeWidgetView add(int position) throws Exception {
        // Returns only the SDK view, so callers use the launcher's widget through that view.
        Launcher launcher = LauncherTest.startHome();
        WidgetStoreTest.add(WidgetStoreTest.preview(launcher, position));
        ComposeWidgetView view = null;
        // Every workspace page is scanned, and the last compose host found wins. The workspace is
        // moved to that widget's page so it is the page shown.
        for (int p = 0; p < launcher.getWorkspace().getChildCount(); p++) {
            for (View v : ((CellLayout) launcher.getWorkspace().getChildAt(p)).getAllChildInReadingOrder()) {
                if (Workspace.getWidgetContentView(v) instanceof CmnSdkWidgetHostView) {
                    view = ((CmnSdkWidgetHostView) Workspace.getWidgetContentView(v)).getSdkView();
                    launcher.getWorkspace().setCurrentPage(p);
                }
            }
        }
        // A null here means the store add placed no compose host on any page.
        assertNotNull(view);
        // Runs work posted during placement so the view has bound its data before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void theBatteryWidgetShowsTheLevelAndStateOfTheBatteryBroadcast() throws Exception {
        ComposeWidgetView view = add(3);
        // The broadcast is sticky, so a receiver registered after it is sent still gets the latest
        // level and status.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", view.batteryTextView.getText().toString());
        // The clip level follows the battery percentage on ClipDrawable's 0 to 10000 scale: 42%
        // gives 42 * 100 = 4200.
        assertEquals(4200, ((ClipDrawable) view.batteryClipView.getDrawable()).getLevel());
        assertTrue(view.batteryListView.getText().toString().startsWith("Charging"));
    }

    @Test
    public void theWeatherWidgetShowsAndKeepsTheWeatherBroadcast() throws Exception {
        ComposeWidgetView view = add(4);
        // The weather data is built by hand: a city, the current condition with temperature,
        // description and code, and one forecast day.
        WeatherData data = new WeatherData();
        data.city = "Oslo";
        data.getCondition().temp = "50";
        data.getCondition().des = "light rain";
        data.getCondition().code = "11";
        WeatherData.Forecast tomorrow = data.createForecast();
        tomorrow.low = "41";
        tomorrow.high = "52";
        data.addForecast(tomorrow);
        Context context = RuntimeEnvironment.getApplication();
        // Setting the package limits the broadcast to this app's own receivers.
        context.sendBroadcast(new Intent("action_update_weather_data").putExtra("weather_data", data)
                .setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Oslo", view.weatherCityView.getText().toString());
        assertEquals("50°F", view.weatherTempView.getText().toString());
        assertEquals("light rain", view.weatherConditionView.getText().toString());
        // The shown forecast is the first forecast's low and high joined by a slash: 41 and 52
        // give "41/52".
        assertEquals("41/52", view.weatherForecastView.getText().toString());
        // The city must also be kept in the weather preferences, so the widget's data outlives the
        // broadcast.
        assertEquals("Oslo", WidgetWeatherActivity.getWeatherRequest(
                WidgetWeatherActivity.getWeatherPreferences(context), null).city);
    }

    @Test
    public void theCalendarWidgetShowsThisMonthWithTodayMarked() throws Exception {
        ComposeWidgetView view = add(5);
        Calendar today = Calendar.getInstance();
        String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        // Seven weekday initials, the blanks before the 1st, then the days.
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Seven weekday initials, then one blank for each day before the 1st, then the month's
        // days. For a 30-day month whose 1st is a Wednesday (DAY_OF_WEEK 4), that is 7 + 3 + 30 =
        // 40 items.
        assertEquals(7 + first.get(Calendar.DAY_OF_WEEK) - 1 + today.getActualMaximum(Calendar.DAY_OF_MONTH),
                view.calendarDaysView.getAdapter().getItemCount());
        TextView todayCell = null;
        for (int i = 0; i < view.calendarDaysView.getChildCount(); i++) {
            TextView cell = (TextView) view.calendarDaysView.getChildAt(i);
            // Only cells whose text equals today's day number count as today. Every other cell,
            // including weekday initials and blanks, must be unselected.
            if (day.contentEquals(cell.getText())) {
                todayCell = cell;
            } else {
                assertFalse(cell.isSelected());
            }
        }
        assertTrue(todayCell.isSelected());
        assertNotNull(todayCell.getBackground());
    }

    @Test
    public void theMediaWidgetShowsThePlayingSessionAndPausesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaSession session = new MediaSession(context, "player");
        MediaController controller = new MediaController(context, session.getSessionToken());
        // The metadata and playback state are set on the shadowed controller before the widget is
        // added, so the widget finds a session already playing.
        shadowOf(controller).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Band").build());
        PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build();
        shadowOf(controller).setPlaybackState(playing);
        // Registering the controller with the shadowed session manager makes it visible as an
        // active session to code asking the system service.
        ShadowMediaSessionManager manager = Shadow.extract(context.getSystemService(MediaSessionManager.class));
        manager.addController(controller);

        ComposeWidgetView view = add(6);
        assertEquals("Blue Song", view.songTv.getText().toString());
        assertEquals("The Band", view.singerTv.getText().toString());
        // A selected music button stands for the playing state.
        assertTrue(view.musicButton.isSelected());
        // This fires the controller's playback-state callback, so the widget sees the pause
        // without any real player.
        shadowOf(controller).executeOnPlaybackStateChanged(
                new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 0f).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.musicButton.isSelected());
        // Releasing the session frees it, so it does not outlive this test.
        session.release();
    }

    /** Long press, edit (105) on the launcher's own compose widget, and the row of its sheet with that title. */
    private static void pickInEditSheet(Launcher launcher, View widget, String title) throws Exception {
        // Quick action 105 is the edit entry in the widget's long-press popup.
        QuickActionTest.longPress(launcher, widget).getContentView().findViewById(105).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeWidgetBottomDialogFragment sheet = (ComposeWidgetBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("widget_dialog");
        RecyclerView list = sheet.list;
        // The test does not go on until the sheet's adapter lists five rows.
        SuperFolderConfigTest.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Without a measure and layout the list has no child rows, and no title could be matched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's title sits in android.R.id.text1; if two rows share a title, the last one
            // wins.
            TextView rowTitle = list.getChildAt(i).findViewById(android.R.id.text1);
            if (title.contentEquals(rowTitle.getText())) {
                row = list.getChildAt(i);
            }
        }
        // A title with no row leaves row null, so the test fails here.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The launcher's own compose widget: edit opens its sheet, which lists what it can show; the
     * battery row gives it the battery, kept for the widget.
     */
    @Test
    public void theEditSheetGivesTheComposeWidgetTheContentPicked() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = BatteryWidgetTest.place(launcher, "ComposeWidget", "compose");
        com.model.creative.launcher.widget.ComposeWidgetView compose =
                (com.model.creative.launcher.widget.ComposeWidgetView) Workspace.getWidgetContentView(widget);
        pickInEditSheet(launcher, widget, "battery");
        // The pick is kept per widget id, under the type name the battery row maps to.
        assertEquals("internal_widget_battery",
                CalendarWidgets.getWidgetType(launcher, compose.widgetId));
        // This broadcast carries only a level, which the data view must show as "64%" once the
        // pending work runs.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("64%", compose.getDataView().batteryTextView.getText().toString());
    }

    /** The compose widget showing the calendar opens the phone's calendar app on a tap. */
    @Test
    public void aTapOnTheComposeWidgetsCalendarOpensTheCalendarApp() throws Exception {
        ComponentName calendar = new ComponentName("com.android.calendar", "com.android.calendar.AllInOneActivity");
        // Registering a MAIN activity with the CALENDAR app category lets the shadowed package
        // manager resolve a calendar app for the widget's tap.
        IntentFilter calendarApp = new IntentFilter(Intent.ACTION_MAIN);
        calendarApp.addCategory(Intent.CATEGORY_APP_CALENDAR);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(calendar, calendarApp);
        Launcher launcher = LauncherTest.startHome();
        View widget = BatteryWidgetTest.place(launcher, "ComposeWidget", "compose");
        // The calendar must be picked first so the data view shows the calendar and handles the
        // tap.
        pickInEditSheet(launcher, widget, "calendar");
        ((com.model.creative.launcher.widget.ComposeWidgetView) Workspace.getWidgetContentView(widget))
                .getDataView().performClick();
        assertEquals(calendar, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    /** A style taller than wide is fitted inside the widget's frame, whichever side of it is long. */
    @Test
    public void aTallStyleIsFittedInsideTheWidgetFrame() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The SDK view is built by hand with a 2-wide, 3-high style, so it is taller than it is
        // wide, without going through the store.
        ComposeWidgetView sdk = new ComposeWidgetView(launcher);
        sdk.mClockFreeStyleBean = new ClockFreeStyleBean();
        sdk.mClockFreeStyleBean.setSpan_x(2);
        sdk.mClockFreeStyleBean.setSpan_y(3);
        CmnSdkWidgetHostView host = new CmnSdkWidgetHostView(launcher, sdk);
        // The host wraps the SDK view in a frame, and the SDK view must fit within that frame's
        // measured size.
        View frame = (View) sdk.getParent();
        // The host is measured at 600x300 (wide) and then 300x900 (tall), so the fit holds
        // whichever side is longer.
        for (int[] size : new int[][]{{600, 300}, {300, 900}}) {
            host.measure(View.MeasureSpec.makeMeasureSpec(size[0], View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size[1], View.MeasureSpec.EXACTLY));
            assertTrue(sdk.getMeasuredWidth() <= frame.getMeasuredWidth());
            assertTrue(sdk.getMeasuredHeight() <= frame.getMeasuredHeight());
        }
    }
}
