/*
 * Robolectric test that follows one gesture from the home screen through its settings and back. A
 * double tap on the desktop opens the gesture settings. A prime-only gesture sends an unpaid user
 * to the prime offer, and swipe up is mapped to Calendar through the app chooser. UIUtil's
 * dispatcher then has to start that app. The settings screen, the chooser and the dispatcher share
 * nothing but the default shared preferences, where the chooser stores the mapping.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.ListView;

import com.model.creative.launcher.gesture.AppChooserActivity;
import com.model.creative.launcher.setting.pref.ABCGestureAndButtonsPrefActivity;
import com.model.creative.launcher.util.UIUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Gestures are mapped to actions in the gesture settings, and the home screen runs them. */
@RunWith(RobolectricTestRunner.class)
public class GestureSettingsTest {

    /**
     * Runs before each test so that the app lists read below, such as the chooser's Calendar row,
     * have installed apps to show.
     */
    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the row's view from the adapter with no recycled view and passes the position as the
     * id. Idling the main looper afterwards lets posted work, such as a preference write or an
     * activity start, finish before the caller asserts.
     */
    private static void tapItem(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the label against each adapter item with equals, so it only matches adapters whose
     * items are Strings.
     */
    private static int positionOf(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        // Failing with the missing label is clearer than returning -1, which would make tapItem
        // click a row that is not there.
        throw new AssertionError("no " + label);
    }

    @Test
    public void swipeUpMappedToAnAppRunsIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // With no double-tap action, a double tap on the desktop opens the gesture settings.
        Workspace ws = launcher.getWorkspace();
        // Both taps are at the same point (100, 400) and each lifts 50 ms after it lands. The
        // second lands 150 ms after the first, so the pair reads as one double tap rather than two
        // single taps.
        long t = SystemClock.uptimeMillis();
        for (long at : new long[] {t, t + 150}) {
            ws.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 400, 0));
            ws.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 100, 400, 0));
        }
        // The settings screen is built from the intent the launcher actually started, so it gets
        // whatever extras the launcher put in.
        Intent open = shadowOf(launcher).getNextStartedActivity();
        ActivityController<ABCGestureAndButtonsPrefActivity> screen =
                Robolectric.buildActivity(ABCGestureAndButtonsPrefActivity.class, open).setup();
        ABCGestureAndButtonsPrefActivity gestures = screen.get();

        // Pinch in is one of the seven prime gestures: an unpaid user is offered prime.
        DesktopSettingsTest.tapRow(gestures.getListView(), gestures.findPreference("pref_guesture_pinch_in"));
        assertEquals(PrimeActivityShow.class.getName(),
                shadowOf(gestures).getNextStartedActivity().getComponent().getClassName());

        DesktopSettingsTest.tapRow(gestures.getListView(), gestures.findPreference("pref_guesture_swipe_up"));
        Intent choose = shadowOf(gestures).getNextStartedActivity();
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, choose).setup().get();
        // The chooser puts its list directly under the content root as the first child, rather
        // than loading it from a layout with an id.
        ListView list = (ListView) ((android.view.ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Open an app", list.getAdapter().getItem(6));
        tapItem(list, 6);
        tapItem(list, positionOf(list, "Calendar"));
        // The stored value is the action's position in the chooser ("Open an app" is item 6). The
        // chosen app is not stored under this key.
        assertEquals("6", PreferenceManager.getDefaultSharedPreferences(chooser).getString("pref_guesture_swipe_up", null));

        // Pausing and resuming makes the settings screen read the preferences again, which
        // refreshes the row's summary to the chosen app.
        screen.pause().resume();
        assertEquals("Calendar", gestures.findPreference("pref_guesture_swipe_up").getSummary().toString());

        // The home screen's gesture dispatcher runs the stored mapping.
        UIUtil.startGestureAction(UIUtil.GESTURE_SWIPE_UP, launcher, 0, null, null);
        assertEquals(new ComponentName("com.android.calendar", "com.android.calendar.AllInOneActivity"),
                shadowOf(launcher).getNextStartedActivity().getComponent());
        // Only one activity was started: the gesture did not also open a chooser or the settings.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
