/*
 * Tests the tip shown above an add-app-icon shortcut on the home screen. The test binds a desktop
 * shortcut whose view intent uses the launcher's add_app_icon URI at screen 1, cell (1, 3), then
 * finishes binding. It checks where the floating tip is placed and that a preference records it
 * was shown. Finally, a tap on the tip must remove it while leaving the shortcut in its cell.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The add-app-icon shortcut's tip (Launcher$3) and its close tap (Hotseat$2 kind 7). */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTipTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tipAboveTheAddIconShortcutShowsOnceAndATapClosesIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ShortcutInfo add = new ShortcutInfo();
        add.title = "Add icons";
        add.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("com.model.creative.launcher://add_app_icon"));
        add.container = LauncherSettings.Favorites.CONTAINER_DESKTOP;
        add.screenId = 1;
        add.cellX = 1;
        add.cellY = 3;
        ArrayList<ItemInfo> items = new ArrayList<>();
        items.add(add);
        // Binding and then finishing the bind is the order in which the launcher shows items.
        // Idling the looper runs the work that shows the tip.
        launcher.bindItems(items);
        launcher.finishBindingItems(false);
        shadowOf(Looper.getMainLooper()).idle();

        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        View tip = Launcher.getFloatingView(launcher);
        // The tip is added to the same page's child container as the shortcuts.
        assertEquals(page.getShortcutsAndWidgets(), tip.getParent());
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) tip.getLayoutParams();
        assertEquals(1, lp.cellX);
        // The tip sits in the shortcut's column, one row above it: row 2 for the shortcut in row
        // 3.
        assertEquals(2, lp.cellY);
        // The flag defaults to true when unset. Reading false means showing the tip marked it as
        // shown, so it will not appear again.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("first_show_add_icon_tip", true));

        tip.performClick();
        assertNull(tip.getParent());
        // After the tap removes the tip, the cell (1, 3) still holds the bound shortcut's view.
        assertEquals(add, page.getShortcutsAndWidgets().getChildAt(1, 3).getTag());
    }
}
