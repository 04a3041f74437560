package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceScreen;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** The folder grid chosen in the settings is stored and given to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class FolderSettingsTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void folderGridChosenInSettingsShowsInFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        SettingsHubTest.tap(setting, "folder");
        PreferenceScreen folderScreen = (PreferenceScreen) setting.findPreference("folder");
        DesktopSettingsTest.tapIn(folderScreen, "pref_max_folder_grid_size");

        AlertDialog grid = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker rows = grid.findViewById(R.id.picker_1);
        NumberPicker columns = grid.findViewById(R.id.picker_2);
        assertEquals(4, columns.getValue());
        // Folders take 1 to 5 columns.
        assertEquals(5, columns.getMaxValue());
        rows.setValue(3);
        columns.setValue(2);
        grid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, SettingData.getMaxFolderGridColumn(setting));
        assertEquals(3, SettingData.getMaxFolderGridRow(setting));
        assertEquals("3 x 2", setting.findPreference("pref_max_folder_grid_size").getSummary().toString());

        // The home screen's profile, which a folder reads when it is bound, has the new grid.
        assertEquals(2, launcher.getDeviceProfile().folderNumColumns);
        assertEquals(3, launcher.getDeviceProfile().folderNumRows);
    }

    @Test
    public void iosModelOffersFolderGridSizes() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
            SettingsHubTest.tap(setting, "folder");
            PreferenceScreen folderScreen = (PreferenceScreen) setting.findPreference("folder");
            DesktopSettingsTest.tapIn(folderScreen, "pref_max_folder_grid_size");

            // The iOS-style model lists fixed sizes; picking one keeps it as the folder grid.
            AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = sizes.getListView();
            assertEquals("4 x 5", list.getAdapter().getItem(3).toString());
            list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, launcher.getDeviceProfile().folderNumRows);
            assertEquals(5, launcher.getDeviceProfile().folderNumColumns);
            assertEquals(5, SettingData.getMaxFolderGridColumn(setting));

            // The setting opened again shows the size picked.
            setting.finish();
            LauncherSetting again = SettingsHubTest.openSettings(launcher, null);
            SettingsHubTest.tap(again, "folder");
            assertEquals("4 x 5", again.findPreference("pref_max_folder_grid_size").getSummary().toString());
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    /**
     * Picks a folder grid of rows x columns in the settings, starts the home screen again (its
     * folder of Calculator and Email bound in that grid) and adds 20 apps of our own to the folder
     * as the folder menu's "add apps" does, which opens it.
     */
    private static Folder openFolderOf22(int rows, int columns) throws Exception {
        String[][] apps = new String[20][];
        for (int i = 0; i < apps.length; i++) {
            apps[i] = new String[]{"com.example.app" + i, "com.example.app" + i + ".Main", "App " + i};
        }
        TestApps.install(RuntimeEnvironment.getApplication(), apps);
        pickFolderGrid(LauncherTest.startHome(), rows, columns);
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        IconCache cache = LauncherAppState.getInstance(launcher).getIconCache();
        ArrayList<ShortcutInfo> added = new ArrayList<>();
        for (String[] app : apps) {
            added.add(new ShortcutInfo(new ComponentName(app[0], app[1]), cache));
        }
        launcher.addAppsToFolder(icon.getFolderInfo(), added, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return icon.getFolder();
    }

    /** Picks a folder grid of rows x columns in the folder settings' grid dialog. */
    private static void pickFolderGrid(Launcher launcher, int rows, int columns) {
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        SettingsHubTest.tap(setting, "folder");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("folder"), "pref_max_folder_grid_size");
        AlertDialog grid = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) grid.findViewById(R.id.picker_1)).setValue(rows);
        ((NumberPicker) grid.findViewById(R.id.picker_2)).setValue(columns);
        grid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setting.finish();
    }

    /** The apps of the page, each asserted whole on the screen, its name below its icon too. */
    private static int appsWholeOnScreen(Folder folder, int page) {
        DragLayer screen = folder.mLauncher.getDragLayer();
        ShortcutAndWidgetContainer apps = ((CellLayout) folder.mFolderPagedView.getPageAt(page)).getShortcutsAndWidgets();
        for (int i = 0; i < apps.getChildCount(); i++) {
            Rect r = new Rect();
            screen.getDescendantRectRelativeToSelf(apps.getChildAt(i), r);
            assertTrue(r.toShortString(), r.width() > 0 && new Rect(0, 0, screen.getWidth(), screen.getHeight()).contains(r));
            BubbleTextView app = (BubbleTextView) apps.getChildAt(i);
            assertTrue(app.getCompoundPaddingTop() + app.getLayout().getHeight() <= app.getHeight());
        }
        return apps.getChildCount();
    }

    @Test
    public void folderOf22AppsShowsTwentyAPageIn4x5AndASwipeTurnsToTheRest() throws Exception {
        Folder folder = openFolderOf22(4, 5);
        assertEquals(2, folder.mFolderPagedView.getPageCount());
        assertEquals(20, appsWholeOnScreen(folder, 0));

        // A swipe to the left across the folder brings its second page.
        Rect r = new Rect();
        folder.mLauncher.getDragLayer().getDescendantRectRelativeToSelf(folder.mFolderPagedView, r);
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] xs = {r.right - 10, r.right - 60, r.left + 10, r.left + 10};
        for (int i = 0; i < actions.length; i++) {
            folder.mLauncher.getDragLayer().dispatchTouchEvent(
                    MotionEvent.obtain(now, now + i * 20, actions[i], xs[i], r.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, folder.mFolderPagedView.getCurrentPage());
        assertEquals(2, appsWholeOnScreen(folder, 1));
        // Stored rows run on over the pages: the last app is on the fifth row.
        FolderTest.flushDb();
        assertEquals("App 19|1,4", FolderTest.rowsIn(folder.mInfo.id).get(21));
    }

    @Test
    public void folderOf22AppsShowsTwelveAPageIn3x4() throws Exception {
        Folder folder = openFolderOf22(3, 4);
        assertEquals(2, folder.mFolderPagedView.getPageCount());
        assertEquals(12, appsWholeOnScreen(folder, 0));
        assertEquals(10, ((CellLayout) folder.mFolderPagedView.getPageAt(1)).getShortcutsAndWidgets().getChildCount());
    }

    /** A folder made under 4 x 4 fills the first page of 4 x 5 in its order, the rest on the second. */
    @Test
    public void folderOf22AppsMadeIn4x4Shows20And2In4x5() throws Exception {
        pickFolderGrid(openFolderOf22(4, 4).mLauncher, 4, 5);
        FolderTest.flushDb();
        Folder folder = ((FolderIcon) FolderTest.iconLabelled(
                LauncherTest.startHome().getWorkspace().getScreenWithId(1), "Folder")).getFolder();
        ShortcutAndWidgetContainer first = ((CellLayout) folder.mFolderPagedView.getPageAt(0)).getShortcutsAndWidgets();
        assertEquals(20, first.getChildCount());
        assertEquals("App 2", FolderTest.label(first.getChildAt(4, 0)));
        assertEquals(2, ((CellLayout) folder.mFolderPagedView.getPageAt(1)).getShortcutsAndWidgets().getChildCount());
    }

    /** Ten rows of one column fit the screen's height: each app of a page is on screen, its name whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tenRowsOfOneColumnFitTheScreen() throws Exception {
        assertEquals(10, appsWholeOnScreen(openFolderOf22(10, 1), 0));
    }
}
