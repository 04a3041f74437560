/*
 * Drives the launcher's app drawer under Robolectric and checks the long-press menu of its A-Z
 * list, where one menu entry opens the system app details screen for the pressed app and another
 * hides the app. Each step finds a row by its label and long-presses it. The main looper is idled
 * so the posted popup shows, then a menu entry is clicked by its id. The checks then cover the
 * drawer, the desktop, a desktop folder and the stored hidden-app list.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A long press on an app of the drawer's A-Z list shows its menu, and its actions. */
@RunWith(RobolectricTestRunner.class)
public class DrawerLongPressTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static View row(RecyclerView list, String label) {
        // The label list and the RecyclerView's children share indexes only while the list sits at
        // its top and the wanted row is laid out. A label that is not found gives null, which the
        // hide steps use to prove a row is gone.
        int index = AllAppsDrawerTest.rows(list).indexOf(label);
        return index < 0 ? null : list.getChildAt(index);
    }

    private static PopupWindow longPress(View row) {
        // performLongClick returns true only when a listener handled the press, so a row without
        // the menu fails here rather than at the popup lookup.
        assertTrue(row.performLongClick());
        // The menu is shown from posted work, so the looper must run before the latest popup
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void longPressInTheDrawerShowsAppInfoAndHidesTheApp() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        launcher.getAppLibrary().showSearch(true);
        RecyclerView list = launcher.getAppLibrary().getAppListContainerView().findViewById(R.id.recycler_view);

        PopupWindow menu = longPress(row(list, "Camera"));
        // The entry with id 101 is expected to close the menu and start the details screen for the
        // pressed app's package, given as a package: URI.
        menu.getContentView().findViewById(101).performClick();
        assertFalse(menu.isShowing());
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.android.camera", started.getDataString());

        // Hide: the app leaves the drawer and its icon the desktop; the hidden list keeps it.
        assertEquals("Calendar", String.valueOf(((ItemInfo) QuickActionTest.icon(launcher, 0, 1, 0).getTag()).title));
        menu = longPress(row(list, "Calendar"));
        // Id 114 is the entry expected to hide the app. The idle lets the posted removal from the
        // drawer and the desktop finish before the checks.
        menu.getContentView().findViewById(114).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hidden list stores the flattened component, with the package and the activity joined
        // by a slash.
        assertTrue(SettingData.getHideAppsJson(launcher).contains("com.android.calendar/com.android.calendar.AllInOneActivity"));
        assertNull(row(list, "Calendar"));
        assertNull(QuickActionTest.icon(launcher, 0, 1, 0));

        // An app in a desktop folder leaves the folder and its row in launcher.db.
        FolderInfo folder = (FolderInfo) QuickActionTest.icon(launcher, 0, 0, 1).getTag();
        // The folder holds Email and Calculator. Hiding Email must update both the folder's data
        // and the views inside the folder's own layout.
        assertEquals(2, folder.contents.size());
        longPress(row(list, "Email")).getContentView().findViewById(114).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, folder.contents.size());
        assertEquals("Calculator", String.valueOf(folder.contents.get(0).title));
        FolderIcon folderIcon = (FolderIcon) QuickActionTest.icon(launcher, 0, 0, 1);
        assertEquals(1, folderIcon.getFolder().mContent.getShortcutsAndWidgets().getChildCount());
    }
}
