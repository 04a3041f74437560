package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.model.creative.widget.clock.ClockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;

/** Job 9.2: the analog clock widget shows the current time and follows it. */
@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static void assertShowsNow(ClockView clock) {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.MINUTE);
        int seconds = now.get(Calendar.SECOND);
        assertEquals(now.get(Calendar.HOUR) * 30 + minutes / 2.0f + seconds / 120.0f, clock.hourHand.getRotation(), 0.01f);
        assertEquals(minutes * 6 + seconds / 10.0f, clock.minuteHand.getRotation(), 0.01f);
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
}
