/*
 * Tests removing an icon through the long-press menu, reusing QuickActionTest's helpers. remove
 * opens the menu, clicks the remove entry and returns the undo popup while the icon is only
 * hidden. Advancing the main looper by three seconds lets the undo time run out and the removal
 * take effect, checked in the live views and on a home screen started again. A click on the
 * popup's undo view brings the icon back instead. For the dock, the removal also narrows the
 * layout and shifts the icons after its last free cell.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Quick action 102: remove an icon; the undo bar lets it come back for 3 s. */
@RunWith(RobolectricTestRunner.class)
public class RemoveItemTest {

    @Before
    public void setUp() {
        // The test apps must be installed before the home screen starts in each test.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Chooses Remove in the icon's menu; returns the undo bar. */
    static PopupWindow remove(Launcher launcher, View icon) {
        QuickActionTest.longPress(launcher, icon).getContentView().findViewById(102).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The undo bar is shown after the menu closes, so it is now the application's latest
        // popup.
        PopupWindow undo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(undo.isShowing());
        // Until the undo time runs out, the icon is only GONE and still sits in its cell.
        assertEquals(View.GONE, icon.getVisibility());
        return undo;
    }

    @Test
    public void removedDesktopIconIsGoneFromThePageAndFromLauncherDb() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View calendar = QuickActionTest.icon(launcher, 0, 1, 0);

        PopupWindow undo = remove(launcher, calendar);
        // idleFor runs every task due within the next three seconds, including the end of the undo
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(undo.isShowing());
        // Once the removal takes effect, the view is detached from the page.
        assertNull(calendar.getParent());
        Launcher again = LauncherTest.startHome();
        // Page 0 after a restart keeps the other labels in order, with Calendar gone.
        assertEquals(List.of("Settings", "Clock", "Folder", "Toolbox"),
                LauncherTest.labels((CellLayout) again.mWorkspace.getChildAt(0)));
    }

    @Test
    public void undoKeepsTheIcon() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View calendar = QuickActionTest.icon(launcher, 0, 1, 0);

        // Clicking R.id.tv_ad_tips in the undo bar restores the icon before the time runs out.
        remove(launcher, calendar).getContentView().findViewById(R.id.tv_ad_tips).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.VISIBLE, calendar.getVisibility());
        // The same view object is back in cell (1, 0), not a rebuilt copy.
        assertEquals(calendar, QuickActionTest.icon(launcher, 0, 1, 0));
        Launcher again = LauncherTest.startHome();
        assertTrue(LauncherTest.labels((CellLayout) again.mWorkspace.getChildAt(0)).contains("Calendar"));
    }

    /** The dock shrinks by one cell: icons after its last free cell close up; a gap before stays. */
    @Test
    public void removedDockIconShrinksTheDockAndMovesTheIconsAfterTheLastFreeCell() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout dock = launcher.getHotseat().getLayoutByPageId(0);
        // The icon in the dock's first cell is the one removed.
        View phone = dock.getShortcutsAndWidgets().getChildAt(0, 0);

        remove(launcher, phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The live dock now has four columns.
        assertEquals(4, dock.getCountX());
        // The stored dock icon count matches the new width.
        assertEquals(4, SettingData.getDockIconNum(launcher, 1000));
        // The live dock names its icons through their content descriptions.
        assertEquals("Browser", String.valueOf(dock.getShortcutsAndWidgets().getChildAt(2, 0).getContentDescription()));
        assertEquals("Camera", String.valueOf(dock.getShortcutsAndWidgets().getChildAt(3, 0).getContentDescription()));
        Launcher again = LauncherTest.startHome();
        CellLayout dockAgain = again.getHotseat().getLayoutByPageId(0);
        assertEquals(4, dockAgain.getCountX());
        // After the restart, cell 0, freed by the removal, stays empty and Messaging keeps cell 1;
        // Browser and Camera end in cells 2 and 3.
        assertNull(dockAgain.getShortcutsAndWidgets().getChildAt(0, 0));
        assertEquals("Messaging", String.valueOf(dockAgain.getShortcutsAndWidgets().getChildAt(1, 0).getContentDescription()));
        assertEquals("Browser", String.valueOf(dockAgain.getShortcutsAndWidgets().getChildAt(2, 0).getContentDescription()));
        assertEquals("Camera", String.valueOf(dockAgain.getShortcutsAndWidgets().getChildAt(3, 0).getContentDescription()));
    }
}
