/*
 * Tests the dock's swipe gestures and its paging. A DockGesturesInfo dialog is filled in field by
 * field and saved, and then synthetic touch sequences on the Hotseat must start the saved app or
 * shortcut. The saved gestures live in one "::"-joined string in SettingData. The second test
 * seeds that string with another icon's entry and reads it back after two saves. It ends by
 * binding an item to a second dock page and checking that the Hotseat grows a page for it.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dock's pages, the fling reveal and the swipe action set for a dock icon. */
@RunWith(RobolectricTestRunner.class)
public class DockTest {
    /**
     * Package, activity and label joined by ';'. The test expects the label to show in the dialog
     * and the first two parts to form the started component.
     */
    private static final String CALENDAR =
            "com.android.calendar;com.android.calendar.AllInOneActivity;Calendar";

    private static final ComponentName CLOCK =
            new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock");

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** A quick vertical swipe from the middle of the icon, dy pixels (negative: up). */
    static void swipe(Hotseat hotseat, View icon, float dy) {
        // Window locations are subtracted so that x and y are relative to the hotseat, the frame
        // its dispatchTouchEvent works in.
        int[] h = new int[2];
        int[] i = new int[2];
        hotseat.getLocationInWindow(h);
        icon.getLocationInWindow(i);
        float x = i[0] - h[0] + icon.getWidth() / 2f;
        float y = i[1] - h[1] + icon.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        hotseat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves 10 ms apart split dy evenly. For dy = -200 the finger goes to y-50, y-100,
        // y-150 and y-200, then lifts at 50 ms on the end point.
        for (int k = 1; k <= 4; k++) {
            hotseat.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE,
                    x, y + dy * k / 4, 0));
        }
        hotseat.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x,
                y + dy, 0));
    }

    @Test
    public void swipeUpOnADockIconRunsTheActionSavedInItsDialog() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Hotseat hotseat = launcher.getHotseat();
        View phone = hotseat.getLayoutByPageId(0).getShortcutsAndWidgets().getChildAt(0, 0);
        ItemInfo info = (ItemInfo) phone.getTag();
        assertEquals("Phone", String.valueOf(info.title));

        // The user picks "Launch app: Calendar" for a swipe up and saves.
        DockGesturesInfo dialog = new DockGesturesInfo(launcher, info);
        // Set on the launcher so the test can later check that saving clears it.
        launcher.dockGesturesInfo = dialog;
        dialog.showDockGesturesDialog();
        // The fields are set directly in place of spinner taps: action 6 together with the
        // Calendar string.
        dialog.upSpinnerSwitch = 6;
        dialog.upLauncherApp = CALENDAR;
        // Refreshes the up label for action 6; its text must become the Calendar label.
        dialog.setDockSwipeUpSpinner(6);
        assertEquals("Calendar", dialog.dockSwipeUpSpinner.getText().toString());
        dialog.mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving must clear the launcher's reference to the dialog.
        assertNull(launcher.dockGesturesInfo);

        // A negative dy makes the swipe go up.
        swipe(hotseat, phone, -200);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull("no app started", started);
        assertEquals(new ComponentName("com.android.calendar",
                "com.android.calendar.AllInOneActivity"), started.getComponent());
        // The icon plays the reveal bounce, cleared 130 ms later.
        assertNotNull(phone.getAnimation());
        // 200 ms is more than the 130 ms after which the bounce clears, so the animation must be
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertNull(phone.getAnimation());
    }

    @Test
    public void savingAgainReplacesTheIconsEntriesAndDockSpansItsPages() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Hotseat hotseat = launcher.getHotseat();
        View phone = hotseat.getLayoutByPageId(0).getShortcutsAndWidgets().getChildAt(0, 0);
        ItemInfo info = (ItemInfo) phone.getTag();
        // Seeds another icon's entry. Split on "::" it gives 5 fields, because Java's split drops
        // trailing empty strings.
        SettingData.setDockAppUpAndDown(launcher, "77::3::1::null_string::x::");

        // Saving twice, with actions 6 then 7, checks that the second save replaces this icon's
        // entries rather than adding more.
        for (int action : new int[] {6, 7}) {
            DockGesturesInfo dialog = new DockGesturesInfo(launcher, info);
            dialog.showDockGesturesDialog();
            dialog.downSpinnerSwitch = action;
            // Stored as an intent URI string, which the down swipe must later resolve to the clock
            // component.
            dialog.downShortcutIntent = new Intent(Intent.ACTION_MAIN).setComponent(CLOCK).toUri(0);
            dialog.mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String[] saved = SettingData.getDockAppUpAndDown(launcher).split("::");
        // The other icon's group stays; this icon has one up and one down group, the last saved.
        assertEquals(15, saved.length);
        assertEquals("77", saved[0]);
        assertEquals(String.valueOf(info.id), saved[10]);
        assertEquals("4", saved[11]);
        assertEquals("7", saved[12]);

        // A swipe down runs the shortcut.
        swipe(hotseat, phone, 200);
        // The shortcut saved for the down swipe must start the clock.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CLOCK, started.getComponent());

        // Items on a second dock page get a page of their own.
        ShortcutInfo extra = new ShortcutInfo(new ComponentName("com.android.email",
                "com.android.email.activity.Welcome"), Launcher.getIconCache(launcher));
        // The container and page id place the item on hotseat page 1, which the test expects to be
        // created by the bind.
        extra.container = LauncherSettings.Favorites.CONTAINER_HOTSEAT;
        extra.mCurrentHotseatPageId = 1;
        extra.cellX = 0;
        java.util.ArrayList<ItemInfo> items = new java.util.ArrayList<>();
        items.add(extra);
        launcher.bindItems(items);
        // The hotseat's children are its pages, so binding the page-1 item must bring the count to
        // 2.
        assertEquals(2, hotseat.getChildCount());
        assertTrue(LauncherTest.labels(hotseat.getLayoutByPageId(1)).contains("Email"));
    }
}
