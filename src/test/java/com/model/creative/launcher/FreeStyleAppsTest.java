/*
 * Robolectric tests of the store's free-style widget and of the ruler app picker that its quick
 * action 126 opens. Before each test, setUp installs the test apps, starts a local resource server
 * and publishes its address through a system property. After each test, tearDown resets the static
 * holder, the shared entry list and the stored widget-apply value, then stops the server, so no
 * picked apps carry over. The tests add the widget from the store, find it and its holder on the
 * workspace, and feed the picker's result back to the launcher. They then check which component
 * each slot holds and what a tap or a drag on a slot does.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.widget.CmnSdkWidgetHostView;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.view.RulerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppEntry;
import unnamed.MultiHolder;
import unnamed.FreeStyleHolder;

/** Quick action 126 on a free-style widget, the ruler picker and its answer. */
@RunWith(RobolectricTestRunner.class)
public class FreeStyleAppsTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        // These values are static. Without this reset, a holder, picked entries or widget-apply
        // info from one test would be seen by the next.
        FreeStyleHolder.activeHolder = null;
        // The clear holds the list's monitor, so it does not overlap other code that locks the
        // same list.
        synchronized (AppEntry.entries) {
            AppEntry.entries.clear();
        }
        MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(null);
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /**
     * Sends a raw down and an up 50 ms apart at (1,1) instead of performClick. The view's own
     * touch handling then decides what the tap does.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The picker's row showing the app of that label. */
    private static View row(RecyclerView list, String label) {
        // Only attached children are searched, so the list must be measured and laid out and the
        // row must be in view. Otherwise an AssertionError names the missing label.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (label.equals(String.valueOf(title.getText()))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The server widget on the home screen, its page brought into view. */
    private static View widgetOn(Launcher launcher) {
        // Every page is scanned. If several pages hold a server widget, the last one found is kept
        // and its page becomes current.
        View widget = null;
        for (int p = 0; p < launcher.getWorkspace().getChildCount(); p++) {
            for (View v : ((CellLayout) launcher.getWorkspace().getChildAt(p)).getAllChildInReadingOrder()) {
                if (Workspace.getWidgetContentView(v) instanceof CmnSdkWidgetHostView) {
                    widget = v;
                    launcher.getWorkspace().setCurrentPage(p);
                }
            }
        }
        assertNotNull(widget);
        // Lets the page change settle before the caller touches the widget.
        shadowOf(Looper.getMainLooper()).idle();
        return widget;
    }

    private static FreeStyleHolder holderOf(View widget) {
        // The workspace view wraps the host view; the holder comes from the host's SDK view, and
        // its children are the slots.
        return ((CmnSdkWidgetHostView) Workspace.getWidgetContentView(widget)).getSdkView().getFreeStyleWidgetView();
    }

    /**
     * The store's free-style widget on the home screen: its menu picks apps in the ruler picker,
     * the widget then shows them in its first slots, and a tap on one starts it.
     */
    @Test
    public void quickAction126PicksTheAppsTheWidgetShowsAndStarts() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        WidgetStoreTest.add(WidgetStoreTest.preview(launcher, 2));
        View widget = widgetOn(launcher);
        FreeStyleHolder holder = holderOf(widget);
        // No app picked yet: the six slots of the first style are empty.
        assertEquals(6, holder.getChildCount());
        assertEquals(null, holder.getChildAt(0).getTag());

        // The long press opens the quick-action menu, and the view with id 126 starts the picker
        // for a result.
        QuickActionTest.longPress(launcher, widget).getContentView().findViewById(126).performClick();
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(4001, started.requestCode);
        assertEquals(ChoseAppsActivity.class.getName(), started.intent.getComponent().getClassName());

        ChoseAppsActivity picker = Robolectric.buildActivity(ChoseAppsActivity.class, started.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.app_list);
        // A 1080 by 3000 size lets enough rows attach for row() to find Camera and Clock.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        row(list, "Camera").performClick();
        row(list, "Clock").performClick();
        // This button ends the choice; the assert below shows that it sets RESULT_OK.
        picker.findViewById(R.id.auto_play_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's result intent back to the launcher as if the picker had returned,
        // then idles so the widget updates.
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.CameraLauncher");
        // Picked apps fill the slots in pick order: Camera in slot 0, Clock in slot 1, and slot 2
        // stays empty.
        assertEquals(camera, holder.getChildAt(0).getTag());
        assertEquals(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"), holder.getChildAt(1).getTag());
        assertEquals(null, holder.getChildAt(2).getTag());

        // A tap on a filled slot starts the component held in its tag.
        tap(holder.getChildAt(0));
        assertEquals(camera, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    /**
     * A long press drags an app onto another slot: the two swap, and the widget keeps its apps
     * with their slots after a restart.
     */
    @Test
    public void aDraggedAppSwapsSlotsAndTheWidgetKeepsItsApps() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        WidgetStoreTest.add(WidgetStoreTest.preview(launcher, 2));
        FreeStyleHolder holder = holderOf(widgetOn(launcher));
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.CameraLauncher");
        ComponentName clock = new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock");
        // The apps are handed to the holder directly for the current user, without going through
        // the picker.
        holder.onAppsPicked(java.util.Arrays.asList(new ComponentKey(camera, UserHandleCompat.myUserHandle()),
                new ComponentKey(clock, UserHandleCompat.myUserHandle())));
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the activities queued so far, so the null check after the drag sees only what the
        // drag starts.
        shadowOf(launcher).clearNextStartedActivities();

        // Camera, in the first slot, held down, then moved onto the third (empty) slot.
        View from = holder.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        from.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Advances the main looper by a second while the finger stays down, so the long press
        // fires and the drag begins.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View to = holder.getChildAt(2);
        // dx and dy run from slot 0's centre to slot 2's centre. For example, slot 0 at x 0 and
        // slot 2 at x 200, both 100 wide, give dx = 200 + 50 − 0 − 50 = 200. The move and the up
        // use these offsets.
        float dx = to.getX() + to.getWidth() / 2f - from.getX() - from.getWidth() / 2f;
        float dy = to.getY() + to.getHeight() / 2f - from.getY() - from.getHeight() / 2f;
        from.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, dx, dy, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, dx, dy, 0));
        // The drop swaps the two slots: Camera goes to slot 2, slot 0 takes slot 2's empty state,
        // and Clock stays in slot 1.
        assertEquals(null, holder.getChildAt(0).getTag());
        assertEquals(clock, holder.getChildAt(1).getTag());
        assertEquals(camera, holder.getChildAt(2).getTag());
        // Nothing started: the long press moved the app.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // A new home start rebuilds the widget, so these slots come from what was saved, not from
        // the old holder.
        FreeStyleHolder again = holderOf(widgetOn(LauncherTest.startHome()));
        assertEquals(camera, again.getChildAt(2).getTag());
        assertEquals(clock, again.getChildAt(1).getTag());
    }

    /**
     * A touch on a letter of the picker's ruler scrolls the list to the first app of that letter;
     * the ruler lights the letters of the rows in view.
     */
    @Test
    public void aLetterOfTheRulerScrollsTheListToItsFirstApp() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        WidgetStoreTest.add(WidgetStoreTest.preview(launcher, 2));
        QuickActionTest.longPress(launcher, widgetOn(launcher)).getContentView().findViewById(126).performClick();
        ChoseAppsActivity picker = Robolectric.buildActivity(ChoseAppsActivity.class,
                shadowOf(launcher).getNextStartedActivityForResult().intent).setup().visible().get();
        // visible() attaches the window, so the list lays out rows and the ruler can light the
        // letters of those in view.
        RulerView ruler = picker.ruler;
        // The ruler lights the letters of the rows in view: the list starts at Browser.
        assertEquals(ruler.rulerChars.indexOf('B'), ruler.highlightStart);
        // Each letter's band is textSize + itemGap tall below the top padding, and + 0.5 aims at
        // the band's middle. With padding 10, size 20, gap 4 and C at index 3, y = 10 + 3.5 × 24 =
        // 94.
        float y = ruler.getPaddingTop() + (ruler.rulerChars.indexOf('C') + 0.5f) * (ruler.textSize + ruler.itemGap);
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // After the scroll, the first attached row must be the first app under C.
        TextView first = picker.recyclerView.getChildAt(0).findViewById(R.id.title);
        assertEquals("Calculator", String.valueOf(first.getText()));
        assertEquals(ruler.rulerChars.indexOf('C'), ruler.highlightStart);
        // An end past the start means rows of more than one letter are in view.
        assertTrue(ruler.highlightEnd > ruler.highlightStart);
    }
}
