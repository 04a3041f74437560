/*
 * Exercises the desktop's edit mode, entered through a pinch that settings map to it. It covers
 * the strip of tools and apps, the create-folder and tidy tools, the toolbox tool, and the
 * locked-desktop and full-page cases. The desktop layout is checked through rows read back from
 * the launcher database after FolderTest.flushDb, each written as title|x,y, so each change is
 * verified as stored and not only drawn. The static helpers startInEditMode and stripEntry enter
 * overview mode and find a strip entry by its label.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Edit mode: the tools and the strip of the overview the desktop enters. */
@RunWith(RobolectricTestRunner.class)
public class EditModeTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
    }

    /** The home screen in overview mode, entered by a pinch set to "edit mode". */
    static Launcher startInEditMode() throws Exception {
        // The pinch mapping is stored before the launcher starts and the two-finger gesture is
        // sent; the helper then requires overview mode.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_guesture_pinch_in", "4").commit();
        Launcher launcher = LauncherTest.startHome();
        launcher.getWorkspace().handleTwoFingersGesture(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.getWorkspace().isInOverviewMode());
        return launcher;
    }

    static PagedViewIcon stripEntry(View v, String title) {
        // This is a depth-first search: the first PagedViewIcon whose text equals the title wins,
        // so duplicate labels resolve to the earliest one in view-tree order. Null means there is
        // no match anywhere below v.
        if (v instanceof PagedViewIcon && title.contentEquals(((PagedViewIcon) v).getText())) {
            return (PagedViewIcon) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PagedViewIcon found = stripEntry(((ViewGroup) v).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void stripAddsAnAppThenPickedIconsMakeAFolderAndTidyPacksThePage() throws Exception {
        Launcher launcher = startInEditMode();
        View host = launcher.findViewById(R.id.app_edit_mode_tab_host);
        assertNotNull(host);
        // Visibility is read from the tab host's parent, which is what edit mode shows.
        assertEquals(View.VISIBLE, ((View) host.getParent()).getVisibility());
        EditModePagedView strip = launcher.findViewById(R.id.edit_mode_paged_view);
        // The first page of the strip starts with the tools, then the apps.
        assertNotNull(stripEntry(strip, context.getString(R.string.toolbox_folder_title)));
        // 5 tools and the 9 apps take two pages of 4 by 3; the indicator follows the page shown.
        PageIndicator indicator = launcher.findViewById(R.id.paged_view_indicator);
        assertEquals(2, indicator.getChildCount());
        strip.snapToPageImmediately(1);
        // The indicator child for the page in view is fully opaque, and the other child drops to
        // 0.4.
        assertEquals(1f, indicator.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.4f, indicator.getChildAt(0).getAlpha(), 0f);
        strip.snapToPageImmediately(0);
        // Snapping back and idling leaves the strip settled on its first page before an entry is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // A tap on an app of the strip puts it on the page in view, at its first free cell.
        stripEntry(strip, "Camera").performClick();
        // Camera is expected at 3,0, the first free cell after Settings, Calendar and Clock in row
        // 0.
        FolderTest.flushDb();
        assertEquals(Arrays.asList("Settings|0,0", "Calendar|1,0", "Clock|2,0", "Camera|3,0", "Folder|0,1", "Toolbox|3,1"),
                FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP));

        // Two icons picked: the "create folder" tool shows and makes a folder of both.
        CellLayout page = (CellLayout) launcher.getWorkspace().getChildAt(0);
        View createFolder = launcher.findViewById(R.id.overview_create_folder_button);
        // In edit mode a click on a desktop icon picks it; one pick does not yet show the
        // create-folder tool.
        FolderTest.iconLabelled(page, "Settings").performClick();
        assertEquals(View.GONE, createFolder.getVisibility());
        FolderTest.iconLabelled(page, "Clock").performClick();
        assertEquals(View.VISIBLE, createFolder.getVisibility());
        createFolder.performClick();
        FolderTest.flushDb();
        assertEquals(View.GONE, createFolder.getVisibility());
        // The folder takes cell 0,0, where Settings (the first icon picked) was, and its contents
        // keep the pick order.
        View folder = page.getShortcutsAndWidgets().getChildAt(0, 0);
        assertTrue(folder instanceof FolderIcon);
        long folderId = ((FolderIcon) folder).getFolderInfo().id;
        assertEquals(Arrays.asList("Settings|0,0", "Clock|1,0"), FolderTest.rowsIn(folderId));

        // Tidy packs the page's items toward its end; the next tidy packs them back to its start.
        View tidy = launcher.findViewById(R.id.overview_tidy_button);
        tidy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        int last = page.getCountY() - 1;
        // Five items with x running 0 to 3: four fill the last row, and the fifth takes the
        // rightmost cell of the row above.
        assertEquals(Arrays.asList("Folder|3," + (last - 1), "Calendar|0," + last, "Camera|1," + last,
                "Folder|2," + last, "Toolbox|3," + last), FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP));
        tidy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        // The second tidy packs the same five items from 0,0 in reading order, wrapping after x 3.
        assertEquals(Arrays.asList("Folder|0,0", "Calendar|1,0", "Camera|2,0", "Folder|3,0", "Toolbox|0,1"),
                FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP));
    }

    @Test
    public void toolboxToolPutsAFolderOfTheLauncherToolsOnThePage() throws Exception {
        Launcher launcher = startInEditMode();
        EditModePagedView strip = launcher.findViewById(R.id.edit_mode_paged_view);

        stripEntry(strip, context.getString(R.string.toolbox_folder_title)).performClick();
        FolderTest.flushDb();

        // The folder takes the page's first free cell; its entries open the launcher's tools.
        CellLayout page = (CellLayout) launcher.getWorkspace().getChildAt(0);
        // Settings, Calendar and Clock hold 0,0 to 2,0, so the toolbox folder goes to 3,0.
        View folder = page.getShortcutsAndWidgets().getChildAt(3, 0);
        assertTrue(folder instanceof FolderIcon);
        FolderInfo info = ((FolderIcon) folder).getFolderInfo();
        assertEquals("Toolbox|3,0", FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP).get(3));
        // The folder is expected to hold 12 entries, the first being the battery tool, opened
        // through a launcher-scheme URI.
        assertEquals(12, FolderTest.rowsIn(info.id).size());
        assertEquals(context.getString(R.string.toolbox_battery), String.valueOf(info.contents.get(0).title));
        assertEquals("com.model.creative.launcher://battery/", info.contents.get(0).intent.getDataString());
    }

    @Test
    public void lockedDesktopKeepsItsIconsAndAFullPageIsNotTidied() throws Exception {
        // The lock is stored before the launcher starts, so edit mode opens on a locked desktop.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_desktop_lock_desktop", true).commit();
        Launcher launcher = startInEditMode();
        CellLayout page = (CellLayout) launcher.getWorkspace().getChildAt(0);

        // Locked: the picked icons make no folder; the lock dialog says why.
        FolderTest.iconLabelled(page, "Settings").performClick();
        FolderTest.iconLabelled(page, "Clock").performClick();
        launcher.findViewById(R.id.overview_create_folder_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Settings is still an icon on the page, so no folder took its place.
        assertNotNull(FolderTest.iconLabelled(page, "Settings"));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // A page without a free cell is left as it is.
        ShortcutInfo clock = (ShortcutInfo) FolderTest.iconLabelled(page, "Clock").getTag();
        int[] cell = new int[2];
        // findCellForSpan writes a free 1x1 cell into cell and returns false once none is left, so
        // the loop copies Clock into every free cell.
        while (page.findCellForSpan(cell, 1, 1)) {
            launcher.getWorkspace().addApplicationShortcutWithReturn(new ShortcutInfo(launcher, clock), page,
                    launcher.getWorkspace().getIdForScreen(page), cell[0], cell[1]);
        }
        FolderTest.flushDb();
        java.util.List<String> before = FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP);
        launcher.findViewById(R.id.overview_tidy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        // Tidy leaves the stored layout as it was and shows the not-enough-space toast instead.
        assertEquals(before, FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP));
        assertEquals(context.getString(R.string.shortcut_not_enough_space),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
