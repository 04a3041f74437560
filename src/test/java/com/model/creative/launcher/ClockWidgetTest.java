package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.provider.AlarmClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.clock.ClockView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.BatteryClockWidget;
import unnamed.Ios4x4ClockWidget;
import unnamed.IosClockWidget;

/** The analog clock widget shows the current time and follows it. */
@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void removeWidgets() {
        BatteryWidgetTest.removePlaced();
    }

    static void assertShowsNow(ClockView clock) {
        assertZoneTime(TimeZone.getDefault().getID(), clock.hourHand, clock.minuteHand);
    }

    @Test
    public void theClockFromTheWidgetListShowsTheTimeAndFollowsTheMinuteTick() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        WidgetListTest.row(WidgetListTest.openList(launcher), "Clock (2x2)").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClockView clock = (ClockView) QuickActionTest.icon(launcher, 0, 1, 1);
        assertShowsNow(clock);

        // 95 minutes later the system's minute tick turns the hands to the new time.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(95));
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertShowsNow(clock);
    }

    private static int dialColor(ClockView clock) {
        return ((GradientDrawable) clock.dialImage.getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void theStylePickedInTheClockThemePickerIsKeptAndShown() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        WidgetListTest.row(WidgetListTest.openList(launcher), "Clock (2x2)").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        launcher = LauncherTest.startHome();
        ClockView clock = (ClockView) QuickActionTest.icon(launcher, 0, 1, 1);

        // Quick action 109 opens the picker; the fourth theme (default_16) is picked and kept by OK.
        QuickActionTest.longPress(launcher, clock).getContentView().findViewById(109).performClick();
        Intent picker = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ClockSettingActivity.class.getName(), picker.getComponent().getClassName());
        ClockSettingActivity activity = Robolectric.buildActivity(ClockSettingActivity.class, picker)
                .setup().windowFocusChanged(true).get();
        RecyclerView themes = activity.binding.clockRvView;
        themes.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        themes.layout(0, 0, 720, 2000);
        // Each theme shows its round dial.
        View dial = themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clock_dial);
        assertEquals(dial.getWidth(), dial.getHeight());
        themes.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.binding.ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kk_clock_theme_key_default_16", SettingData.getWidgetClockThemeKey(activity));
        assertEquals(0xFF9575CD, dialColor(clock));

        // The picked theme is the clock's after a restart, and the picker frames it.
        assertEquals(0xFF9575CD, dialColor((ClockView) QuickActionTest.icon(LauncherTest.startHome(), 0, 1, 1)));
        ClockSettingActivity again = Robolectric.buildActivity(ClockSettingActivity.class, picker)
                .setup().windowFocusChanged(true).get();
        assertEquals(3, again.selectedIndex);
    }

    /** The world clock kind shows each place's time by its time zone. */
    @Test
    public void theWorldClockShowsEachPlacesTime() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Ios4x4ClockWidget clock = (Ios4x4ClockWidget) BatteryWidgetTest.place(launcher,
                "ClockWidgets$OSClockWidget4x4", "clock");
        assertZoneTime("GMT+9:00", clock.binding.clockHour2, clock.binding.clockMinute2);
    }

    /** A tap on the world clock or on the digital clock opens the phone's clock app. */
    @Test
    public void aTapOnTheWorldOrDigitalClockOpensTheClockApp() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        BatteryWidgetTest.place(launcher, "ClockWidgets$OSClockWidget4x4", "clock").performClick();
        assertEquals("com.android.deskclock.DeskClock",
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        BatteryClockWidget digital = (BatteryClockWidget) BatteryWidgetTest.place(launcher,
                "ClockWidgets$OSDigitalClockWidget", "clock");
        digital.contentView.performClick();
        assertEquals("com.android.deskclock.DeskClock",
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The 4x2 digital clock opens the clock app's alarms.
        IntentFilter alarms = new IntentFilter(AlarmClock.ACTION_SHOW_ALARMS);
        alarms.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"), alarms);
        BatteryWidgetTest.place(launcher, "ClockWidgets$OSDigitalClockWidget4x2", "clock").performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    private static void assertZoneTime(String zone, View hour, View minute) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(zone));
        int minutes = now.get(Calendar.MINUTE);
        int seconds = now.get(Calendar.SECOND);
        assertAngle(now.get(Calendar.HOUR) * 30 + minutes / 2.0f + seconds / 120.0f, hour.getRotation());
        assertAngle(minutes * 6 + seconds / 10.0f, minute.getRotation());
    }

    /** The hands were set a moment before the clock is read here: a second's tick apart at most (0.1 degree), across 0 too. */
    private static void assertAngle(float expected, float actual) {
        assertEquals(0, ((expected - actual) % 360 + 540) % 360 - 180, 0.11f);
    }

    /** The 4x2 kind shows the world clock's places on four dials and follows the minute tick. */
    @Test
    public void theFourByTwoClockShowsEachPlacesTimeAndFollowsTheMinuteTick() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        IosClockWidget clock = (IosClockWidget) BatteryWidgetTest.place(launcher,
                "ClockWidgets$OSClockWidget4x2", "clock");
        assertZoneTime("GMT+9:00", clock.binding.clockHour2, clock.binding.clockMinute2);

        ShadowSystemClock.advanceBy(Duration.ofMinutes(95));
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertZoneTime("GMT+2:00", clock.binding.clockHour4, clock.binding.clockMinute4);
    }

    /**
     * The 4x2 clock's dials stand whole inside their places and its hands run from the centre out;
     * the world clock's round dials each keep their place's name inside the widget.
     */
    @Test
    public void theClockDialsStandWholeWithTheirHandsAndPlaces() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        IosClockWidget clock = (IosClockWidget) BatteryWidgetTest.place(launcher,
                "ClockWidgets$OSClockWidget4x2", "clock");
        View place = clock.binding.iosClockContainer1;
        assertTrue(place.getPaddingTop() > 0);
        assertTrue(clock.binding.clockDial1.getTop() >= place.getPaddingTop());
        assertTrue(clock.binding.clockDial1.getLeft() >= place.getPaddingLeft());
        LayerDrawable hand = (LayerDrawable) clock.binding.clockHour1.getDrawable();
        // The hand's lower end is the drawable's centre, which stands on the dial's centre.
        assertEquals(hand.getBounds().centerY(), hand.getDrawable(0).getBounds().bottom);

        Ios4x4ClockWidget world = (Ios4x4ClockWidget) BatteryWidgetTest.place(launcher,
                "ClockWidgets$OSClockWidget4x4", "clock");
        View dial = world.findViewById(R.id.ios_clock_container3);
        assertEquals(dial.getWidth(), dial.getHeight(), 1);
        View sydney = world.findViewById(R.id.ios_clock_city3);
        assertTrue(sydney.getBottom() <= ((View) sydney.getParent()).getHeight());
    }

    /** The clock-and-date kind shows the analog clock in its own theme beside the date. */
    @Test
    public void theClockAndDateKindShowsItsThemedClock() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View widget = BatteryWidgetTest.place(launcher, "ClockWidgets$ClockDateWidget", "clock");
        ClockView clock = widget.findViewById(R.id.clock);
        assertShowsNow(clock);
        // Its fixed theme (default_third), not the one kept from the picker.
        assertEquals(0xFF4FC3F7, dialColor(clock));
    }
}
