/*
 * Drives the folder's long-press quick actions by view id. The first test opens folder settings
 * (108) and checks the started screen and its static folder. It then expands the folder from the
 * looks submenu (120, 121), sets the expanded background colour through the hex picker (124) and
 * collapses the folder (123). The second test runs apps out (110) and checks that the folder icon
 * is gone from screen 1, that two of its apps stand there, and that after a flush the database has
 * no rows or title for the folder's id.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Folder looks through the long-press menu: folder settings, expanded looks, colour and collapse. */
@RunWith(RobolectricTestRunner.class)
public class FolderLooksMenuTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static FolderIcon folder(Launcher launcher) {
        return (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
    }

    /**
     * Clicks the popup view whose id equals the action number and idles the main looper so the
     * action's posted work finishes before the asserts.
     */
    private static void pick(PopupWindow menu, int action) {
        menu.getContentView().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void folderMenuOpensSettingsExpandsColoursAndCollapsesTheFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = folder(launcher);

        // Folder settings (108) open the super-folder screen for this folder.
        pick(QuickActionTest.longPress(launcher, icon), 108);
        // getNextStartedActivity consumes the launch it returns, so this intent is the one started
        // by action 108.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FolderSuperConfigActivity.class.getName(), started.getComponent().getClassName());
        // The settings screen receives the folder through its static sFolderInfo, which is already
        // set by the time the click returns.
        assertEquals(icon.getFolderInfo(), FolderSuperConfigActivity.sFolderInfo);

        // Folder look (120) shows the submenu of looks; its first entry (121) expands the folder.
        PopupWindow menu = QuickActionTest.longPress(launcher, icon);
        pick(menu, 120);
        PopupWindow looks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup other than the first menu, holding a view with id 122, shows that 120 opened a
        // submenu.
        assertNotSame(menu, looks);
        assertNotNull(looks.getContentView().findViewById(122));
        pick(looks, 121);
        assertNotNull(icon.getExpandLayout());
        assertEquals(0, icon.getFolderInfo().expandStyle);

        // Background colour (124) of the expanded folder, typed in the picker.
        pick(QuickActionTest.longPress(launcher, icon), 124);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(picker.getWindow().getDecorView()).setText("FF336699");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read back by folder id, narrowed to int, and compared with the colour typed above.
        assertEquals(0xFF336699, SettingData.getFolderExpandBgColor(launcher, (int) icon.getFolderInfo().id, 0));

        // Collapse (123) brings the preview back.
        pick(QuickActionTest.longPress(launcher, icon), 123);
        assertNull(icon.getExpandLayout());
        assertEquals(View.VISIBLE, icon.findViewById(R.id.celllayout_folder).getVisibility());
    }

    /** Apps out (110): the folder goes and its apps stand on the desktop, in the views and in launcher.db. */
    @Test
    public void appsOutPutsTheFolderAppsOnTheDesktop() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = folder(launcher);
        long folderId = icon.getFolderInfo().id;
        // Action 110 works straight from the long-press menu without the folder being opened.
        pick(QuickActionTest.longPress(launcher, icon), 110);
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        assertNull(FolderTest.iconLabelled(page, "Folder"));
        assertNotNull(FolderTest.iconLabelled(page, "Calculator"));
        assertNotNull(FolderTest.iconLabelled(page, "Email"));
        FolderTest.flushDb();
        // After the flush, the folder's id has no rows under it and no title, so the folder is
        // gone from the database as well as from the views.
        assertEquals(0, FolderTest.rowsIn(folderId).size());
        assertNull(FolderTest.titleOfRow(folderId));
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null if the tree has none.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
