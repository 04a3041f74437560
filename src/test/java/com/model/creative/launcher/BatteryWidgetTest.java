package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.widget.WidgetApplier;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.BatteryClockWidget;
import unnamed.BatteryWidgetView;

/** The battery widgets show the level and charging state of the battery broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BatteryWidgetTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** The widgets place() put on the desktop in this test. */
    static final List<View> placed = new ArrayList<>();

    @After
    public void removeWidgets() {
        removePlaced();
    }

    /**
     * Takes the placed widgets off their page, as the test's end: the launchers of earlier tests
     * stay and still follow the process-wide store, so a later test's post (e.g. a layout reset) would rebuild their
     * pages and detach these widgets' clocks outside this test.
     */
    static void removePlaced() {
        for (View v : placed) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
        }
        placed.clear();
    }

    private static void battery(int level, int status) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A widget of the theme's widgets (named by its class name), placed on the first page as the
     * launcher places a widget the theme store posts (Launcher$6), on this launcher alone.
     */
    static View place(Launcher launcher, String className, String category) throws Exception {
        new WidgetApplier(launcher).applyWidget(
                new WidgetApplyInfo(category, "com.model.creative.launcher.widget." + className, category, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        CellLayout page = (CellLayout) launcher.getWorkspace().getChildAt(0);
        for (View v : page.getAllChildInReadingOrder()) {
            if (v.getTag() instanceof LauncherAppWidgetInfo && className.equals(
                    ((LauncherAppWidgetInfo) v.getTag()).providerName.getClassName().substring(35))) {
                placed.add(v);
                return v;
            }
        }
        throw new AssertionError("no " + className);
    }

    @Test
    public void theBatteryWidgetShowsTheLevelAndWhetherItCharges() throws Exception {
        battery(42, BatteryManager.BATTERY_STATUS_CHARGING);
        Launcher launcher = LauncherTest.startHome();
        BatteryWidgetView widget = (BatteryWidgetView) place(launcher, "BatterySwitchWidgets$BatteryWidget", "battery");
        assertEquals("42%", widget.levelText.getText().toString());
        assertEquals(View.VISIBLE, widget.chargingText.getVisibility());
        assertEquals(42 * 3.6f, widget.circleView.currentValue, 0.01f);

        battery(41, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("41%", widget.levelText.getText().toString());
        assertEquals(View.GONE, widget.chargingText.getVisibility());
    }

    /** The digital clock kind shows the time, the date and the battery level. */
    @Test
    public void theDigitalClockShowsTheTimeAndTheBatteryLevel() throws Exception {
        battery(77, BatteryManager.BATTERY_STATUS_DISCHARGING);
        Launcher launcher = LauncherTest.startHome();
        BatteryClockWidget clock = (BatteryClockWidget) place(launcher, "ClockWidgets$OSDigitalClockWidget", "clock");
        Date now = new Date();
        assertEquals(new SimpleDateFormat("mm", Locale.ENGLISH).format(now), clock.minuteText.getText().toString());
        assertEquals(new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(now), clock.dateText.getText().toString());
        assertEquals("77%", clock.batteryText.getText().toString());
    }
}
