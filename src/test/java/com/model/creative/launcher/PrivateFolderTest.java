/*
 * Each test enables the private folder setting and then taps edit mode's private folder tool. That
 * tap must start a chooser for result, which HideAppsTest.choose answers. The tests then flush the
 * database and check the stored app list, the folder's rows and its item type. They also start a
 * fresh home screen to prove the folder persists. Other tests cover refused removal of a non-empty
 * folder, dragging apps out, uninstalling the only app, and a cancelled chooser.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Edit mode's private folder tool makes the private folder of the apps picked. */
@RunWith(RobolectricTestRunner.class)
public class PrivateFolderTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        // commit writes at once, so the setting is stored before any launcher in the test reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_common_enable_private_folder", true).commit();
    }

    /** Taps edit mode's private folder tool; the apps chooser it opens. */
    private static ShadowActivity.IntentForResult tapTool(Launcher launcher) {
        // The tool is found in edit mode's strip by its label.
        EditModeTest.stripEntry(launcher.findViewById(R.id.edit_mode_paged_view),
                launcher.getString(R.string.edit_tool_private_folder)).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        // The chooser must be started for result with request code 69; the result handed back
        // later is routed by this code.
        assertEquals(69, pick.requestCode);
        return pick;
    }

    private static FolderIcon privateFolder(Launcher launcher) {
        // Looks only on the first workspace page; a null result passes the cast, so callers can
        // assert that no folder stands.
        return (FolderIcon) FolderTest.iconLabelled((CellLayout) launcher.getWorkspace().getChildAt(0),
                launcher.getString(R.string.private_app));
    }

    @Test
    public void twoPickedAppsMakeThePrivateFolderKeptAfterARestart() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        HideAppsTest.choose(launcher, tapTool(launcher), "Camera", "Clock");
        // Pending database writes are flushed before the stored list and rows are read.
        FolderTest.flushDb();
        assertTrue(SettingData.getPrivateFolderAppsJson(launcher).contains("com.android.camera"));
        FolderIcon folder = privateFolder(launcher);
        // The private folder is expected to carry item type -4, and it still does after a restart.
        assertEquals(-4, folder.getFolderInfo().itemType);
        // Rows read as label|x,y: Camera at cell 0,0 and Clock at 1,0, in the order they were
        // picked.
        assertEquals(List.of("Camera|0,0", "Clock|1,0"), FolderTest.rowsIn(folder.getFolderInfo().id));

        // A new home activity loads from stored data, so finding the folder and its apps again
        // proves they persisted.
        Launcher again = LauncherTest.startHome();
        folder = privateFolder(again);
        assertEquals(-4, folder.getFolderInfo().itemType);
        folder.performClick();
        assertEquals(List.of("Camera", "Clock"), LauncherTest.labels(again.getWorkspace().getOpenFolder().mContent));
    }

    @Test
    public void removingThePrivateFolderWhileItHoldsAppsIsRefused() throws Exception {
        Launcher launcher = homeWithPrivateFolder("Camera", "Clock");
        FolderIcon folder = privateFolder(launcher);
        RemoveItemTest.remove(launcher, folder);
        // Three seconds of looper time lets any delayed removal handling run before the dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(launcher.getString(R.string.private_folder_not_empty),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, folder.getVisibility());
        // The same icon instance is still found, so the refused remove did not rebuild the folder.
        assertEquals(folder, privateFolder(launcher));
    }

    /** The home screen started again after edit mode's private folder tool made a folder of the apps. */
    private static Launcher homeWithPrivateFolder(String... apps) throws Exception {
        Launcher made = EditModeTest.startInEditMode();
        HideAppsTest.choose(made, tapTool(made), apps);
        FolderTest.flushDb();
        return LauncherTest.startHome();
    }

    /** Opens the folder and drags an app of it to the cell of the first page, dropped there. */
    private static void dragOut(Launcher launcher, FolderIcon folder, int cellX, int cellY) {
        folder.performClick();
        // Gives the folder time to open before its first app is long-pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        CellLayout page = (CellLayout) launcher.getWorkspace().getChildAt(0);
        assertTrue(launcher.getWorkspace().getOpenFolder().mContent.getShortcutsAndWidgets().getChildAt(0).performLongClick());
        Rect r = new Rect();
        launcher.getDragLayer().getDescendantRectRelativeToSelf(page, r);
        // The target is a cell's centre in drag-layer coordinates: page left plus left padding
        // plus cellX cell widths plus half a width. For example, left 0, padding 10, width 100 and
        // cellX 3 give 0+10+300+50=360. The y value adds no top padding.
        int x = r.left + page.getPaddingLeft() + cellX * page.getCellWidth() + page.getCellWidth() / 2;
        int y = r.top + cellY * page.getCellHeight() + page.getCellHeight() / 2;
        FolderTest.dragToPoint(launcher, x, y, 500, false);
        // Both calls aim at the same point, so the drop lands in the cell computed above.
        FolderTest.dragToPoint(launcher, x, y, 100, true);
    }

    @Test
    public void draggedOutAppsLeaveTheEmptyPrivateFolderStandingUntilRemoved() throws Exception {
        Launcher launcher = homeWithPrivateFolder("Camera", "Clock");
        FolderIcon folder = privateFolder(launcher);
        CellLayout page = (CellLayout) launcher.getWorkspace().getChildAt(0);
        // Each dragOut takes the open folder's first child, so Camera goes to the bottom-right
        // cell and Clock to the cell left of it.
        dragOut(launcher, folder, page.getCountX() - 1, page.getCountY() - 1);
        dragOut(launcher, folder, page.getCountX() - 2, page.getCountY() - 1);
        FolderTest.flushDb();

        // Not dissolved: the emptied private folder stands, and its stored list names no app.
        assertEquals(folder, privateFolder(launcher));
        assertEquals(List.of(), folder.getFolderInfo().contents);
        // The stored private-folder list is saved as an empty JSON array, not removed.
        assertEquals("[]", SettingData.getPrivateFolderAppsJson(launcher));
        assertEquals("Camera", FolderTest.label(page.getShortcutsAndWidgets().getChildAt(page.getCountX() - 1, page.getCountY() - 1)));

        RemoveItemTest.remove(launcher, folder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Keeps this folder's rows out of the database the next test sees.
        FolderTest.flushDb(); // the folder's rows go before the next test
        assertNull(folder.getParent());
        assertNull(privateFolder(launcher));
    }

    @Test
    public void uninstallingTheOnlyAppLetsThePrivateFolderGo() throws Exception {
        Launcher launcher = homeWithPrivateFolder("Camera");
        shadowOf(launcher.getPackageManager()).removePackage("com.android.camera");
        // The package is removed from the package manager before the removal broadcast, so the
        // launcher sees it gone when it reacts.
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", "com.android.camera", null)));
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        // A second idle runs any work queued during the flush.
        shadowOf(Looper.getMainLooper()).idle();

        FolderIcon folder = privateFolder(launcher);
        // With its only app uninstalled, the folder stays on the page but is empty, so the remove
        // below is not refused.
        assertEquals(List.of(), folder.getFolderInfo().contents);
        RemoveItemTest.remove(launcher, folder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        FolderTest.flushDb(); // the folder's rows go before the next test
        assertNull(folder.getParent());
    }

    @Test
    public void cancelledChooserMakesNoFolder() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        // A cancelled result with no data is sent back under the chooser's own intent.
        shadowOf(launcher).receiveResult(tapTool(launcher).intent, Activity.RESULT_CANCELED, null);
        FolderTest.flushDb();
        assertNull(privateFolder(launcher));
        // No private folder stands, so the tool offers the chooser again.
        tapTool(launcher);
    }
}
