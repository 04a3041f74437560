/*
 * Robolectric tests of the toolbox: the ToolboxActivity screen with its tool lists and store
 * themes, the home screen's toolbox shortcut and tip, and the toolbox folder added from edit mode
 * with its entries. The helpers build on one another. openToolboxFolder enters edit mode, adds the
 * folder from the strip, leaves edit mode and opens it. openClassifyFolders sets package
 * categories before doing that, then taps "Classify folders". desktopFolders and listIn read the
 * views that result. ToolboxActivity.themeItems is a static list that outlives one test, so
 * clearStoreLists empties it after each test.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.toolboxlib.ToolboxActivity;
import com.welrovan.toolboxlib.views.ToolboxThemeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ToolboxThemeItem;

/** The toolbox screen lists its tools; they and the toolbox folder's open what they name. */
@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {

    @After
    public void clearStoreLists() {
        // Without this, a theme added by one test would still be listed in the next one's screen.
        ToolboxActivity.themeItems.clear();
    }

    @Test
    public void toolsAreListedAndOpenTheirEntryAndStoreThemesJoin() {
        // visible() attaches the window so the lists are laid out and getChildAt returns rows that
        // can be clicked.
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get();
        // Runs the posted work that fills the lists before their counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = toolbox.getBinding().appManagerList;
        // Six tools in the app manager list and three in the phone manager list.
        assertEquals(6, apps.getAdapter().getItemCount());
        assertEquals(3, toolbox.getBinding().phoneManagerList.getAdapter().getItemCount());
        TextView label = apps.getChildAt(0).findViewById(R.id.label);
        assertEquals(toolbox.getString(R.string.toolbox_tool_apps_manager), label.getText().toString());

        // Tapping the first tool starts an intent whose data is the apps manager URI of the
        // launcher's own scheme.
        apps.getChildAt(0).performClick();
        assertEquals("com.model.creative.launcher://apps_manager/",
                shadowOf(toolbox).getNextStartedActivity().getDataString());

        // The store's themes, once listed, join the screen as a section of their own.
        LinearLayout content = toolbox.getBinding().contentContainer;
        int before = content.getChildCount();
        ToolboxActivity.themeItems.add(new ToolboxThemeItem("Neon", null));
        // setPackage limits delivery to this app. The broadcast is what makes the screen read the
        // changed static list.
        toolbox.sendBroadcast(new Intent("theme_wallpaper_items_change").setPackage(toolbox.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one new child: the store themes get a section of their own, appended after the
        // existing ones.
        assertEquals(before + 1, content.getChildCount());
        // The new section sits at the old child count, which is the index just past the previous
        // children.
        ToolboxThemeView themes = (ToolboxThemeView) content.getChildAt(before);
        assertEquals("Neon", ((TextView) themes.getChildAt(0)).getText().toString());
    }

    @Test
    public void homeScreenShortcutAndItsTipOpenTheToolbox() throws Exception {
        // Installs the test apps, so the default layout's shortcuts have apps to point at.
        TestApps.install(RuntimeEnvironment.getApplication());
        Launcher launcher = LauncherTest.startHome();
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        // The default layout puts the toolbox shortcut on screen 1 under that label.
        FolderTest.iconLabelled(page, launcher.getString(R.string.tool_box_shortcut_name)).performClick();
        // Resolving the started intent through the package manager shows which activity it would
        // open, whatever form the intent takes.
        assertEquals(ToolboxActivity.class.getName(), launcher.getPackageManager()
                .resolveActivity(shadowOf(launcher).getNextStartedActivity(), 0).activityInfo.name);

        // The tip below it taps it too, and goes for good.
        View tip = Launcher.accessToolboxTipView(launcher);
        // Tapping the tip must start the same activity as the shortcut.
        tip.performClick();
        assertEquals(ToolboxActivity.class.getName(), launcher.getPackageManager()
                .resolveActivity(shadowOf(launcher).getNextStartedActivity(), 0).activityInfo.name);
        // No parent means the tip was removed from the view tree.
        assertNull(tip.getParent());
    }

    /** The home screen with the toolbox folder, added from the edit strip, opened on it. */
    private static Launcher openToolboxFolder() throws Exception {
        // Edit mode is needed because the toolbox folder is added from the edit strip.
        Launcher launcher = EditModeTest.startInEditMode();
        String toolbox = launcher.getString(R.string.toolbox_folder_title);
        // Tapping the strip entry with the folder's title adds the folder to the desktop.
        EditModeTest.stripEntry(launcher.findViewById(R.id.edit_mode_paged_view), toolbox).performClick();
        // The new folder's rows must be written before later steps use it.
        FolderTest.flushDb();
        // Leaves edit mode so that a tap on the folder opens it.
        launcher.getWorkspace().exitOverviewMode(0, false);
        tapToolboxFolder(launcher);
        return launcher;
    }

    /** Taps the toolbox folder: the folder, not the default layout's toolbox shortcut of the same title. */
    private static void tapToolboxFolder(Launcher launcher) {
        String toolbox = launcher.getString(R.string.toolbox_folder_title);
        // Only the first workspace page is searched.
        ShortcutAndWidgetContainer icons = ((CellLayout) launcher.getWorkspace().getChildAt(0)).getShortcutsAndWidgets();
        for (int i = 0; i < icons.getChildCount(); i++) {
            // Both the shortcut and the folder carry the same title, so the FolderIcon type check
            // tells the folder apart.
            if (icons.getChildAt(i) instanceof FolderIcon && toolbox.contentEquals(icons.getChildAt(i).getContentDescription())) {
                icons.getChildAt(i).performClick();
            }
        }
        // 300 ms covers the folder's opening before callers read getOpenFolder().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void folderAndScreenToolsOpenWhatTheyName() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        Launcher launcher = openToolboxFolder();

        // The toolbox folder's "Hide apps" opens the hidden apps.
        CellLayout folder = launcher.getWorkspace().getOpenFolder().mContent;
        // The open folder's cells hold its entries, found by their label.
        FolderTest.iconLabelled(folder, launcher.getString(R.string.toolbox_hide_app)).performClick();
        assertEquals(HideAppsShowActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // The toolbox screen's desktop lock comes back to the home screen, which locks the desktop.
        ToolboxActivity screen = Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get();
        // Lets the lists fill before a row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The third row of the phone manager list is the desktop lock tool.
        screen.getBinding().phoneManagerList.getChildAt(2).performClick();
        // The intent goes to the launcher rather than opening a separate screen.
        Intent tool = shadowOf(screen).getNextStartedActivity();
        assertEquals(Launcher.class.getName(),
                launcher.getPackageManager().resolveActivity(tool, 0).activityInfo.name);
        // Hands the tool's intent to the running home, as the system would for a new intent to a
        // running activity.
        launcher.onNewIntent(tool);
        assertTrue(SettingData.getDesktopLockDesktop(launcher));
    }

    /**
     * The toolbox folder's "Classify folders" with Calculator and Calendar declared productivity
     * apps and Camera a photo app, tapped: it opens its dialog (ShadowDialog.getLatestDialog()).
     */
    private static Launcher openClassifyFolders() throws Exception {
        // The shadow package manager's mutable package info lets the test change installed apps'
        // metadata in place.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        TestApps.install(RuntimeEnvironment.getApplication());
        // Categories set before the dialog opens decide which category rows it lists.
        pm.getInternalMutablePackageInfo("com.android.calculator2").applicationInfo.category = ApplicationInfo.CATEGORY_PRODUCTIVITY;
        pm.getInternalMutablePackageInfo("com.android.calendar").applicationInfo.category = ApplicationInfo.CATEGORY_PRODUCTIVITY;
        pm.getInternalMutablePackageInfo("com.android.camera").applicationInfo.category = ApplicationInfo.CATEGORY_IMAGE;
        Launcher launcher = openToolboxFolder();
        FolderTest.iconLabelled(launcher.getWorkspace().getOpenFolder().mContent,
                launcher.getString(R.string.toolbox_classify_folder)).performClick();
        // Runs posted work so the dialog is showing when ShadowDialog.getLatestDialog() is read.
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** "title: app, app" of each folder on the desktop pages. */
    private static List<String> desktopFolders(Launcher launcher) {
        // Example entry: "Productivity: Calculator Calendar". The title and a colon come first,
        // then each app title after a space, in folder order.
        List<String> folders = new ArrayList<>();
        // Hotseat layouts are scanned as well as workspace pages.
        for (CellLayout page : launcher.getWorkspace().getWorkspaceAndHotseatCellLayouts()) {
            ShortcutAndWidgetContainer icons = page.getShortcutsAndWidgets();
            for (int i = 0; i < icons.getChildCount(); i++) {
                // Folders are recognised by their FolderInfo tag, not by view type.
                if (icons.getChildAt(i).getTag() instanceof FolderInfo) {
                    FolderInfo info = (FolderInfo) icons.getChildAt(i).getTag();
                    StringBuilder sb = new StringBuilder(info.title + ":");
                    for (ShortcutInfo app : info.contents) {
                        sb.append(' ').append(app.title);
                    }
                    folders.add(sb.toString());
                }
            }
        }
        return folders;
    }

    private static ListView listIn(View v) {
        // A depth-first search that returns the first ListView in pre-order, or null when there is
        // none. For a view that is not a ViewGroup, the loop condition fails at once.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void classifyFoldersMakesAFolderOfEachCategoryTicked() throws Exception {
        Launcher launcher = openClassifyFolders();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView list = listIn(dialog.getWindow().getDecorView());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        // Camera's image category and the two productivity apps give these rows, and the apps with
        // neither fall under "Other".
        assertEquals(List.of("Photos & Images", "Productivity", "Other"), titles);
        // Clicks ticking the first two rows: Photos & Images and Productivity. "Other" stays
        // unticked.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(1), 1, 1);
        dialog.getPositiveButton().performClick();
        FolderTest.flushDb();
        // Runs the work posted after the writes so the desktop views show the new folders.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        List<String> folders = desktopFolders(launcher);
        // The message shows the folders actually found when the check fails.
        assertTrue(folders.toString(), folders.contains("Photos & Images: Camera"));
        // Apps in a folder keep the order of the classification: Calculator before Calendar.
        assertTrue(folders.toString(), folders.contains("Productivity: Calculator Calendar"));
    }

    @Test
    public void classifyFoldersTwiceWithOneCategoryLeavesOneFolderOfIt() throws Exception {
        Launcher launcher = openClassifyFolders();
        // The first run uses the dialog that openClassifyFolders left open. The second run first
        // makes a hand-made folder with the same title, then opens the dialog again.
        for (int run = 0; run < 2; run++) {
            if (run > 0) {
                // A folder made by hand right after the first run and renamed to the category.
                launcher.closeFolder();
                CellLayout page = launcher.getWorkspace().getScreenWithId(1);
                // Settings' cell is read before the drag, because the new folder icon takes that
                // cell.
                ItemInfo settings = (ItemInfo) FolderTest.iconLabelled(page, "Settings").getTag();
                // A long click on Calendar starts the drag that puts it onto Settings.
                assertTrue(FolderTest.iconLabelled(page, "Calendar").performLongClick());
                FolderTest.dragTo(launcher, FolderTest.iconLabelled(page, "Settings"), 100, true);
                // The folder made by the drop now sits in Settings' old cell.
                page.getShortcutsAndWidgets().getChildAt(settings.cellX, settings.cellY).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                Folder made = launcher.getWorkspace().getOpenFolder();
                // Tapping the name enters editing, and IME_ACTION_DONE then commits the typed
                // title.
                made.mFolderName.performClick();
                made.mFolderName.setText("Photos & Images");
                made.mFolderName.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                launcher.closeFolder();
                // Re-opens the toolbox folder, which was closed to build the hand-made one.
                tapToolboxFolder(launcher);
                // Two folders with that title at this point: the classified one and the hand-made
                // one.
                assertEquals(2, desktopFolders(launcher).stream().filter(f -> f.startsWith("Photos & Images:")).count());
                FolderTest.iconLabelled(launcher.getWorkspace().getOpenFolder().mContent,
                        launcher.getString(R.string.toolbox_classify_folder)).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            ListView list = listIn(dialog.getWindow().getDecorView());
            // Only the first row, Photos & Images, is ticked on each run.
            list.performItemClick(list.getChildAt(0), 0, 0);
            dialog.getPositiveButton().performClick();
            FolderTest.flushDb();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the second run, a single folder with that title is left on the desktop.
        assertEquals(1, desktopFolders(launcher).stream().filter(f -> f.startsWith("Photos & Images:")).count());
        try (Cursor c = launcher.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI,
                null, "title=?", new String[] {"Photos & Images"}, null)) {
            // The database agrees, with a single row carrying that title.
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void classifyFoldersCancelledWithNoneTickedTellsTheAppsStaySortedByName() throws Exception {
        Launcher launcher = openClassifyFolders();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Taken before the cancel, so any folder added or changed by it would show as a
        // difference.
        List<String> before = desktopFolders(launcher);
        // Cancels with no row ticked.
        dialog.getNegativeButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Now it's A-Z sort.", ShadowToast.getTextOfLatestToast());
        // The desktop folders are unchanged by the cancel.
        assertEquals(before, desktopFolders(launcher));
    }
}
