/*
 * Exercises the long-press icon menu on a Robolectric home screen. Each test starts home,
 * long-presses a desktop icon through longPress, clicks a menu entry by its numeric view id, and
 * checks the outcome on the live workspace. Where the change must persist, it checks again on a
 * home screen started afresh. The package-level helpers longPress and icon are shared with
 * RemoveItemTest. setUp must have installed the test apps before startHome, so that the cells the
 * tests read hold the expected apps.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The menu a long press on a desktop icon shows, and its actions. */
@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {

    @Before
    public void setUp() {
        // Registers the test apps with the package manager; it runs before every test, ahead of
        // the startHome call that binds the workspace from them.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** The user presses the icon long and lifts the finger where it was: the menu stays. */
    static PopupWindow longPress(Launcher launcher, View icon) {
        // performLongClick returns true only when a long-click listener consumed the press, so
        // this fails for a view the launcher does not handle.
        assertTrue(icon.performLongClick());
        // Runs whatever the long press posted to the main looper before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idle();
        int[] d = new int[2];
        int[] i = new int[2];
        launcher.getDragLayer().getLocationInWindow(d);
        icon.getLocationInWindow(i);
        // Both locations are window-relative, so subtracting the drag layer's origin and adding
        // half the size gives the icon centre in drag-layer coordinates. Example: icon at (140,
        // 300) with size 100x120 and layer at (0, 60) gives (190, 300).
        float x = i[0] - d[0] + icon.getWidth() / 2f;
        float y = i[1] - d[1] + icon.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // An up event at the press point with no move in between ends the long press in place;
        // down time and event time are both t.
        launcher.getDragLayer().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The application's latest popup is the menu just opened; the two asserts fail if the up
        // event closed it or none was shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        assertTrue(menu.isShowing());
        return menu;
    }

    static View icon(Launcher launcher, int page, int x, int y) {
        // Reads the child at cell (x, y) of a workspace page; the restart checks below rely on an
        // empty cell giving null.
        return ((CellLayout) launcher.mWorkspace.getChildAt(page)).getShortcutsAndWidgets().getChildAt(x, y);
    }

    @Test
    public void longPressOnAnIconShowsItsMenuAndAppInfoOpensTheAppDetails() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View settings = icon(launcher, 0, 0, 0);
        assertEquals("Settings", String.valueOf(((ItemInfo) settings.getTag()).title));

        PopupWindow menu = longPress(launcher, settings);
        assertFalse(launcher.getDragController().isDragging());
        // The icon is back at its cell.
        assertEquals(settings, icon(launcher, 0, 0, 0));
        // Clicks the entry with view id 101; the asserts that follow expect the menu to close and
        // the app-details screen to start.
        menu.getContentView().findViewById(101).performClick();

        assertFalse(menu.isShowing());
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data URI is "package:" followed by the pressed icon's package.
        assertEquals("package:com.android.settings", started.getDataString());
    }

    @Test
    public void moveToLastPageOfAFullDesktopAddsAPageAndKeepsTheIconThere() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = (CellLayout) launcher.mWorkspace.getChildAt(0);
        // The user fills the only page with copies of the Clock icon.
        ShortcutInfo clock = (ShortcutInfo) icon(launcher, 0, 2, 0).getTag();
        int[] cell = new int[2];
        // findCellForSpan writes the next free 1x1 cell into cell and returns false once none is
        // left, so the loop ends with page 0 full.
        while (page.findCellForSpan(cell, 1, 1)) {
            // Each copy gets its own ShortcutInfo built from the Clock's, so every cell holds a
            // separate item.
            launcher.mWorkspace.addApplicationShortcutWithReturn(new ShortcutInfo(launcher, clock), page,
                    launcher.mWorkspace.getIdForScreen(page), cell[0], cell[1]);
        }
        View calendar = icon(launcher, 0, 1, 0);

        // Entry 117 moves the icon to the last page; with page 0 full, a second page has to be
        // created to take it.
        longPress(launcher, calendar).getContentView().findViewById(117).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One page before the move, two after it.
        assertEquals(2, launcher.mWorkspace.getChildCount());
        assertNull(calendar.getParent());
        View moved = icon(launcher, 1, 0, 0);
        assertEquals("Calendar", String.valueOf(((ItemInfo) moved.getTag()).title));
        long newScreen = launcher.mWorkspace.getScreenIdForPageIndex(1);
        // The new page must have been given a screen id above zero.
        assertTrue(newScreen > 0);
        // After a restart the icon is on the new page and no longer on the first.
        Launcher again = LauncherTest.startHome();
        assertEquals(2, again.mWorkspace.getChildCount());
        assertEquals("Calendar", String.valueOf(((ItemInfo) icon(again, 1, 0, 0).getTag()).title));
        // Cell (1, 0) of page 0 is empty after the restart, so the stored layout moved the item
        // rather than copying it.
        assertNull(icon(again, 0, 1, 0));
    }

    @Test
    public void hideTakesTheIconOffTheDesktopAndListsTheAppAsHidden() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View clock = icon(launcher, 0, 2, 0);

        // Entry 114 hides the app.
        longPress(launcher, clock).getContentView().findViewById(114).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(clock.getParent());
        // The hidden list names the app by its package/activity component string, checked here as
        // a substring of the stored JSON.
        assertTrue(SettingData.getHideAppsJson(launcher).contains("com.android.deskclock/com.android.deskclock.DeskClock"));
        Launcher again = LauncherTest.startHome();
        assertFalse(LauncherTest.labels((CellLayout) again.mWorkspace.getChildAt(0)).contains("Clock"));
    }
}
