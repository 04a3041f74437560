/*
 * Checks that workspace gestures launch the actions stored in default shared preferences. set
 * writes an action code under a gesture key and the target app under that key plus "_string".
 * touch builds multi-pointer MotionEvents, and doubleTap and twoFingers feed timed sequences
 * straight to Workspace.dispatchTouchEvent. Each gesture is followed by reading the next activity
 * the shadow launcher started; that read consumes it, so a null means nothing was launched since
 * the previous check.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.model.creative.launcher.setting.pref.ABCGestureAndButtonsPrefActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Gestures: double tap, pinch and two-finger moves run the actions set for them. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceGesturesTest {
    /**
     * The first two semicolon-separated parts are the package and activity of CALENDAR_CN.
     */
    private static final String CALENDAR =
            "com.android.calendar;com.android.calendar.AllInOneActivity;Calendar";
    private static final ComponentName CALENDAR_CN =
            new ComponentName("com.android.calendar", "com.android.calendar.AllInOneActivity");
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
    }

    private void set(String key, String action, String app) {
        // commit writes synchronously, so the value is in place before the gesture is dispatched.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, action)
                .putString(key + "_string", app).commit();
    }

    private static MotionEvent touch(long down, long at, int action, float[]... points) {
        int n = points.length;
        // Pointer ids equal the array index, and each pointer is a finger with pressure and size
        // 1.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Pointer count n, then zero meta and button state, x and y precision 1, and zero device
        // id, edge flags, source and flags.
        return MotionEvent.obtain(down, at, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void doubleTap(Workspace ws, float x, float y) {
        // Two 50 ms taps at the same point, the second down 150 ms after the first, leaving 100 ms
        // between the first up and the second down.
        long t = SystemClock.uptimeMillis();
        ws.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, new float[] {x, y}));
        ws.dispatchTouchEvent(touch(t, t + 50, MotionEvent.ACTION_UP, new float[] {x, y}));
        ws.dispatchTouchEvent(touch(t + 150, t + 150, MotionEvent.ACTION_DOWN, new float[] {x, y}));
        ws.dispatchTouchEvent(touch(t + 150, t + 200, MotionEvent.ACTION_UP, new float[] {x, y}));
    }

    /** Two fingers from (a0, b0) to (a1, b1), in five steps. */
    private static void twoFingers(Workspace ws, float[] a0, float[] b0, float[] a1, float[] b1) {
        long t = SystemClock.uptimeMillis();
        ws.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, a0));
        // Shifting index 1 into the action's pointer-index bits marks the second finger as the one
        // going down.
        ws.dispatchTouchEvent(touch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a0, b0));
        float[] a = a0;
        float[] b = b0;
        for (int k = 1; k <= 5; k++) {
            // Linear steps of k/5 of the way. For a finger moving from y 600 to 300, k=1 gives 540
            // and k=5 lands exactly on the end point.
            a = new float[] {a0[0] + (a1[0] - a0[0]) * k / 5, a0[1] + (a1[1] - a0[1]) * k / 5};
            b = new float[] {b0[0] + (b1[0] - b0[0]) * k / 5, b0[1] + (b1[1] - b0[1]) * k / 5};
            ws.dispatchTouchEvent(touch(t, t + 10 + 30 * k, MotionEvent.ACTION_MOVE, a, b));
        }
        // The second finger lifts at the last moved positions; the final ACTION_UP carries only
        // the first finger.
        ws.dispatchTouchEvent(touch(t, t + 200, MotionEvent.ACTION_POINTER_UP
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), a, b));
        ws.dispatchTouchEvent(touch(t, t + 210, MotionEvent.ACTION_UP, a));
    }

    @Test
    public void doubleTapAndPinchRunTheirActions() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Workspace ws = launcher.getWorkspace();

        // No action set: a double tap offers the gesture settings.
        doubleTap(ws, 100, 400);
        // With no action stored for the double tap, the gesture settings screen is started.
        assertEquals(ABCGestureAndButtonsPrefActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        set("pref_guesture_desktop_double_tap", "6", CALENDAR);
        // Once an action code and the calendar are stored for the key, the same double tap starts
        // the calendar's activity.
        doubleTap(ws, 100, 400);
        assertEquals(CALENDAR_CN, shadowOf(launcher).getNextStartedActivity().getComponent());

        // Spreading two fingers is a pinch out.
        set("pref_guesture_pinch_out", "6", CALENDAR);
        // The distance between the fingers grows from about 28 px to about 573 px.
        twoFingers(ws, new float[] {150, 300}, new float[] {170, 320},
                new float[] {20, 100}, new float[] {300, 600});
        assertEquals(CALENDAR_CN, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void twoFingersUpRunsItsActionAndSmallMovesDoNothing() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Workspace ws = launcher.getWorkspace();
        set("pref_guesture_two_fingers_up", "7", null);
        // The app string is null for this gesture, and its launch intent is stored as a URI under
        // the "_shortcut_intent" key instead.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_guesture_two_fingers_up_shortcut_intent",
                        new Intent(Intent.ACTION_MAIN).setComponent(CALENDAR_CN).toUri(0))
                .commit();
        set("pref_guesture_pinch_in", "6", CALENDAR);

        // Fingers kept apart and moved up 100 px: under the 200 px needed.
        twoFingers(ws, new float[] {100, 500}, new float[] {250, 500},
                new float[] {100, 400}, new float[] {250, 400});
        // Pinch-in is also set, but the fingers stay 150 px apart throughout, so neither gesture
        // starts anything.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // A 300 px rise exceeds the 200 px threshold and starts the stored intent's calendar.
        twoFingers(ws, new float[] {100, 600}, new float[] {250, 600},
                new float[] {100, 300}, new float[] {250, 300});
        assertEquals(CALENDAR_CN, shadowOf(launcher).getNextStartedActivity().getComponent());

        // In overview mode the gestures are off.
        ws.enterOverviewMode(false);
        // The same 300 px move that launched before starts nothing once overview mode is entered.
        twoFingers(ws, new float[] {100, 600}, new float[] {250, 600},
                new float[] {100, 300}, new float[] {250, 300});
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
