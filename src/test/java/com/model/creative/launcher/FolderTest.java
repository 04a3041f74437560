package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceScreen;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Folders made, opened, renamed, reordered and emptied by drag and tap. */
@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    static View iconLabelled(CellLayout page, String label) {
        ShortcutAndWidgetContainer icons = page.getShortcutsAndWidgets();
        for (int i = 0; i < icons.getChildCount(); i++) {
            if (label.contentEquals(String.valueOf(icons.getChildAt(i).getContentDescription()))) {
                return icons.getChildAt(i);
            }
        }
        return null;
    }

    /** Moves the finger to the centre of the view, waits, and lifts it there when up is true. */
    static void dragTo(Launcher launcher, View target, long waitMs, boolean up) {
        DragLayer dragLayer = launcher.getDragLayer();
        Rect r = new Rect();
        dragLayer.getDescendantRectRelativeToSelf(target, r);
        dragToPoint(launcher, r.centerX(), r.centerY(), waitMs, up);
    }

    static void dragToPoint(Launcher launcher, int x, int y, long waitMs, boolean up) {
        long now = SystemClock.uptimeMillis();
        DragLayer dragLayer = launcher.getDragLayer();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs));
        if (up) {
            dragLayer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the model's worker thread has written everything posted so far. */
    static void flushDb() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        new Handler(LauncherModel.sWorkerThread.getLooper()).post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /** "title|container|cellX|cellY" of each row in the container, by cell. */
    static List<String> rowsIn(long container) {
        List<String> rows = new ArrayList<>();
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, "container=?",
                new String[]{String.valueOf(container)}, "cellY, cellX");
        while (c.moveToNext()) {
            rows.add(c.getString(c.getColumnIndexOrThrow("title")) + "|"
                    + c.getInt(c.getColumnIndexOrThrow("cellX")) + "," + c.getInt(c.getColumnIndexOrThrow("cellY")));
        }
        c.close();
        return rows;
    }

    static String titleOfRow(long id) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.getContentUri(id), null, null, null, null);
        try {
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow("title")) : null;
        } finally {
            c.close();
        }
    }

    @Test
    public void dropOnAnIconMakesAFolderOfBoth() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        View settings = iconLabelled(page, "Settings");
        View calendar = iconLabelled(page, "Calendar");
        int cellX = ((ItemInfo) settings.getTag()).cellX;
        int cellY = ((ItemInfo) settings.getTag()).cellY;

        assertTrue(calendar.performLongClick());
        dragTo(launcher, settings, 100, true);
        flushDb();

        View made = page.getShortcutsAndWidgets().getChildAt(cellX, cellY);
        assertTrue(made instanceof FolderIcon);
        FolderInfo info = ((FolderIcon) made).getFolderInfo();
        assertEquals("Folder", titleOfRow(info.id));
        assertEquals(List.of("Settings|0,0", "Calendar|1,0"), rowsIn(info.id));
        assertNull(iconLabelled(page, "Calendar"));
        assertEquals(calendar.getTag(), info.contents.get(1));
    }

    static String label(View v) {
        return String.valueOf(v.getContentDescription());
    }

    @Test
    public void openRenameReorderAndDragOut() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        FolderIcon icon = (FolderIcon) iconLabelled(page, "Folder");
        FolderInfo info = icon.getFolderInfo();

        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Folder folder = launcher.getWorkspace().getOpenFolder();
        assertNotNull(folder);
        assertEquals(launcher.getDragLayer(), folder.getParent());

        // Rename: tap the name, type, press done.
        folder.mFolderName.performClick();
        assertTrue(folder.isEditingName());
        folder.mFolderName.setText("Work");
        folder.mFolderName.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        flushDb();
        assertEquals("Work", titleOfRow(info.id));
        assertEquals("Work", label(icon));

        // Reorder: the first app hovers over the second one's place, which moves up, then drops.
        View first = folder.mContent.getShortcutsAndWidgets().getChildAt(0, 0);
        View second = folder.mContent.getShortcutsAndWidgets().getChildAt(1, 0);
        assertTrue(first.performLongClick());
        dragTo(launcher, second, 300, true);
        flushDb();
        assertEquals(List.of(label(second) + "|0,0", label(first) + "|1,0"), rowsIn(info.id));

        // Drag out: the app leaves the folder, which closes; dropped on a free desktop cell.
        assertTrue(first.performLongClick());
        Rect r = new Rect();
        launcher.getDragLayer().getDescendantRectRelativeToSelf(page, r);
        int x = r.left + page.getPaddingLeft() + (page.getCountX() - 1) * page.getCellWidth() + page.getCellWidth() / 2;
        int y = r.top + (page.getCountY() - 1) * page.getCellHeight() + page.getCellHeight() / 2;
        dragToPoint(launcher, x, y, 500, false);
        assertNull(launcher.getWorkspace().getOpenFolder());
        dragToPoint(launcher, x, y, 100, true);
        flushDb();
        View out = page.getShortcutsAndWidgets().getChildAt(page.getCountX() - 1, page.getCountY() - 1);
        assertEquals(label(first), label(out));
        // A folder left with one app gives way to that app on its cell.
        assertNull(iconLabelled(page, "Work"));
        assertEquals(label(second), label(page.getShortcutsAndWidgets().getChildAt(0, 1)));
        assertEquals(List.of(), rowsIn(info.id));
        assertNull(titleOfRow(info.id));
    }

    /** Batch add through the launcher's broadcast: new apps join the folder, ones in it are skipped. */
    @Test
    public void batchAddFromBroadcastSkipsAppsAlreadyInTheFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        FolderIcon icon = (FolderIcon) iconLabelled(page, "Folder");
        FolderInfo info = icon.getFolderInfo();
        IconCache cache = LauncherAppState.getInstance(launcher).getIconCache();
        java.util.ArrayList<ShortcutInfo> apps = new java.util.ArrayList<>();
        apps.add(new ShortcutInfo(new android.content.ComponentName("com.android.browser",
                "com.android.browser.BrowserActivity"), cache));
        apps.add(new ShortcutInfo(new android.content.ComponentName("com.android.calculator2",
                "com.android.calculator2.Calculator"), cache));
        java.util.ArrayList<Object> contents = new java.util.ArrayList<>();
        contents.add(apps);
        android.content.Intent intent = new android.content.Intent("com.model.creative.launcher.ACTION_HIDE_APPS_CHANGE")
                .putIntegerArrayListExtra("extra_hide_apps_change_folder_ids",
                        new java.util.ArrayList<>(List.of((int) info.id)))
                .putExtra("extra_hide_apps_change_folder_contents", contents);
        launcher.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        flushDb();
        assertEquals(List.of("Calculator|0,0", "Email|1,0", "Browser|2,0"), rowsIn(info.id));
        assertEquals(3, icon.getFolder().mContent.getShortcutsAndWidgets().getChildCount());
        // Three apps fill one row of a single page, as a folder of few apps always showed.
        assertEquals(1, icon.getFolder().mFolderPagedView.getPageCount());
        assertEquals(1, icon.getFolder().mContent.getCountY());
    }

    /** An empty name is stored as typed, an empty title, and shown empty on the icon. */
    @Test
    public void emptyNameIsKeptAsTyped() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        icon.performClick();
        Folder folder = launcher.getWorkspace().getOpenFolder();
        folder.mFolderName.performClick();
        folder.mFolderName.setText("");
        // Back ends editing too (FolderEditText.onKeyPreIme).
        folder.mFolderName.onKeyPreIme(4, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 4));
        flushDb();
        assertEquals("", titleOfRow(icon.getFolderInfo().id));
        assertEquals("", label(icon));
        assertTrue(!folder.isEditingName());
    }

    /** Opens the folder and drags its first app out of it, which closes the folder; the drag goes on. */
    private static View dragFirstAppOut(Launcher launcher, FolderIcon icon) {
        return dragAppOut(launcher, icon, 0, 0);
    }

    /** Opens the folder and drags its app at the cell out of it, which closes the folder; the drag goes on. */
    private static View dragAppOut(Launcher launcher, FolderIcon icon, int cellX, int cellY) {
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View app = icon.getFolder().mContent.getShortcutsAndWidgets().getChildAt(cellX, cellY);
        assertTrue(app.performLongClick());
        dragToPoint(launcher, 1, 1, 500, false);
        assertNull(launcher.getWorkspace().getOpenFolder());
        return app;
    }

    /** An app of a folder dropped on the toolbox tip's cells, where the desktop places nothing, goes back. */
    @Test
    public void appDroppedOnTheToolboxTipStaysInItsFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        View app = dragFirstAppOut(launcher, icon);
        // Then over the tip below the folder.
        dragTo(launcher, Launcher.accessToolboxTipView(launcher), 100, true);
        flushDb();
        assertEquals(app, icon.getFolder().mContent.getShortcutsAndWidgets().getChildAt(0, 0));
        assertEquals(List.of("Calculator|0,0", "Email|1,0"), rowsIn(icon.getFolderInfo().id));
    }

    /** An app dragged out of its folder and dropped on that folder's icon shows in it again. */
    @Test
    public void appDroppedOnItsOwnFolderShowsThereAgain() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        View app = dragFirstAppOut(launcher, icon);
        dragTo(launcher, icon, 100, true);
        flushDb();
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(app, launcher.getWorkspace().getOpenFolder().mContent.getShortcutsAndWidgets().getChildAt(0, 0));
        assertEquals(2, icon.getFolder().mContent.getShortcutsAndWidgets().getChildCount());
        assertEquals(List.of("Calculator|0,0", "Email|1,0"), rowsIn(icon.getFolderInfo().id));
    }

    /**
     * A desktop app dropped on a folder of two takes its first free place, the third; one dropped
     * after the first app left fills its hole. The icon previews the apps in the open folder's
     * order, also after a start.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appDroppedOnAFolderTakesItsFirstFreePlace() throws Exception {
        String[] packages = {"com.android.calculator2", "com.android.email", "com.example.pardal", "com.example.rigo"};
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        paintIcons(packages, colors);
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        FolderIcon icon = (FolderIcon) iconLabelled(page, "Folder");
        // Sent to the desktop, the app takes its first free cell, 3,0.
        TestApps.install(RuntimeEnvironment.getApplication(), new String[][]{{"com.example.pardal", "com.example.pardal.Main", "Pardal"}});
        launcher.sendBroadcast(new android.content.Intent(launcher.getPackageName() + ".ACTION_SEND_TO_DESKTOP")
                .putExtra("componentName", new android.content.ComponentName("com.example.pardal", "com.example.pardal.Main")));
        shadowOf(Looper.getMainLooper()).idle();
        View app = iconLabelled(page, "Pardal");
        assertTrue(app.performLongClick());
        dragTo(launcher, icon, 100, true);
        flushDb();
        assertEquals(List.of("Calculator|0,0", "Email|1,0", "Pardal|2,0"), rowsIn(icon.getFolderInfo().id));
        assertEquals("Pardal", label(icon.getFolder().mContent.getShortcutsAndWidgets().getChildAt(2, 0)));

        // Calculator goes to the desktop's last cell; Rigó, sent to the desktop, fills its place.
        View calculator = dragFirstAppOut(launcher, icon);
        Rect r = new Rect();
        launcher.getDragLayer().getDescendantRectRelativeToSelf(page, r);
        dragToPoint(launcher, r.left + page.getPaddingLeft() + (page.getCountX() - 1) * page.getCellWidth() + page.getCellWidth() / 2,
                r.top + (page.getCountY() - 1) * page.getCellHeight() + page.getCellHeight() / 2, 100, true);
        assertEquals(calculator.getTag(), page.getShortcutsAndWidgets().getChildAt(page.getCountX() - 1, page.getCountY() - 1).getTag());
        TestApps.install(RuntimeEnvironment.getApplication(), new String[][]{{"com.example.rigo", "com.example.rigo.Main", "Rigó"}});
        launcher.sendBroadcast(new android.content.Intent(launcher.getPackageName() + ".ACTION_SEND_TO_DESKTOP")
                .putExtra("componentName", new android.content.ComponentName("com.example.rigo", "com.example.rigo.Main")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(iconLabelled(page, "Rigó").performLongClick());
        dragTo(launcher, icon, 100, true);
        flushDb();
        assertEquals(List.of("Rigó|0,0", "Email|1,0", "Pardal|2,0"), rowsIn(icon.getFolderInfo().id));
        List<Integer> shown = List.of(Color.YELLOW, Color.GREEN, Color.BLUE);
        assertEquals(shown, previewColors(icon));
        assertEquals(shown, previewColors((FolderIcon) iconLabelled(
                LauncherTest.startHome().getWorkspace().getScreenWithId(1), "Folder")));
    }

    /** Gives each app a solid icon of its colour, so that the preview's quarters tell them apart. */
    static void paintIcons(String[] packages, int[] colors) {
        for (int i = 0; i < packages.length; i++) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setUnbadgedApplicationIcon(packages[i], new ColorDrawable(colors[i]));
        }
    }

    /** The colour at the middle of each app's quarter of the folder icon's preview. */
    private static List<Integer> previewColors(FolderIcon icon) {
        Bitmap preview = ((BitmapDrawable) ((ImageView) icon.findViewById(R.id.celllayout_folder)).getDrawable()).getBitmap();
        int cell = preview.getWidth() / 2;
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < Math.min(4, icon.getFolderInfo().contents.size()); i++) {
            colors.add(preview.getPixel((i % 2) * cell + cell / 2, (i / 2) * cell + cell / 2));
        }
        return colors;
    }

    /** Installs apps of our own, com.example.<label>, and adds them to the folder as its "add apps" does. */
    private static void addOwnApps(Launcher launcher, FolderIcon icon, String... labels) {
        ArrayList<ShortcutInfo> added = new ArrayList<>();
        for (String label : labels) {
            String pkg = "com.example." + label.toLowerCase();
            TestApps.install(RuntimeEnvironment.getApplication(), new String[][]{{pkg, pkg + ".Main", label}});
            added.add(new ShortcutInfo(new ComponentName(pkg, pkg + ".Main"), LauncherAppState.getInstance(launcher).getIconCache()));
        }
        launcher.addAppsToFolder(icon.getFolderInfo(), added, false);
    }

    /** Lifts the finger of a drag over the last cell of the page. */
    private static void dropOnLastCell(Launcher launcher, CellLayout page) {
        Rect r = new Rect();
        launcher.getDragLayer().getDescendantRectRelativeToSelf(page, r);
        dragToPoint(launcher, r.left + page.getPaddingLeft() + (page.getCountX() - 1) * page.getCellWidth() + page.getCellWidth() / 2,
                r.top + (page.getCountY() - 1) * page.getCellHeight() + page.getCellHeight() / 2, 100, true);
    }

    /**
     * A folder grid of 2 rows x 3 columns picked with the home screen running: a folder bound in
     * 4 columns, whose hole at 3,0 an app fills, previews the first four apps the open folder shows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void folderIconPreviewsTheOpenFoldersFirstFourAfterAFolderGridChange() throws Exception {
        String[] packages = {"com.android.calculator2", "com.android.email", "com.example.mrkev", "com.example.celer", "com.example.kedluben"};
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};
        paintIcons(packages, colors);
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        FolderIcon icon = (FolderIcon) iconLabelled(page, "Folder");
        addOwnApps(launcher, icon, "Mrkev", "Cibule", "Celer");
        // Cibule leaves its place, 3,0, for the desktop.
        dragAppOut(launcher, icon, 3, 0);
        dropOnLastCell(launcher, page);
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        SettingsHubTest.tap(setting, "folder");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("folder"), "pref_max_folder_grid_size");
        AlertDialog grid = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) grid.findViewById(R.id.picker_1)).setValue(2);
        ((NumberPicker) grid.findViewById(R.id.picker_2)).setValue(3);
        grid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        setting.finish();
        shadowOf(Looper.getMainLooper()).idle();

        addOwnApps(launcher, icon, "Kedluben");
        assertEquals("Kedluben", label(icon.getFolder().mContent.getShortcutsAndWidgets().getChildAt(3, 0)));
        assertEquals(List.of(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN), previewColors(icon));
    }

    /** The labels of the folder's apps in the order the open folder shows them. */
    private static List<String> shown(FolderIcon icon) {
        List<String> labels = new ArrayList<>();
        for (View app : icon.getFolder().getItemsInReadingOrder()) {
            labels.add(label(app));
        }
        return labels;
    }

    /**
     * An app held over another place of the open folder, which moves the others, then taken to
     * the desktop leaves the places shown stored: after an app joins, a start shows the same order.
     */
    @Test
    public void appHoveredThenDraggedOutLeavesTheFoldersOrderForTheNextStart() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        FolderIcon icon = (FolderIcon) iconLabelled(page, "Folder");
        addOwnApps(launcher, icon, "Ostrava");
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Email, held over Calculator's place, moves it to its own, then goes to the desktop.
        ShortcutAndWidgetContainer apps = icon.getFolder().mContent.getShortcutsAndWidgets();
        View calculator = apps.getChildAt(0, 0);
        assertTrue(apps.getChildAt(1, 0).performLongClick());
        dragTo(launcher, calculator, 300, false);
        dragToPoint(launcher, 1, 1, 500, false);
        dropOnLastCell(launcher, page);
        addOwnApps(launcher, icon, "Brno");
        flushDb();
        assertEquals(List.of("Brno", "Calculator", "Ostrava"), shown(icon));
        assertEquals(shown(icon), shown((FolderIcon) iconLabelled(LauncherTest.startHome().getWorkspace().getScreenWithId(1), "Folder")));
    }

    /** An icon dropped on an app lying under the toolbox tip makes a folder of both; the tip stays. */
    @Test
    public void dropOnAnAppUnderTheToolboxTipMakesAFolderOfBoth() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        View tip = Launcher.accessToolboxTipView(launcher);
        // Apps sent to the desktop take its first free cells; the fifth lies under the tip.
        String[][] apps = new String[5][];
        for (int i = 0; i < apps.length; i++) {
            apps[i] = new String[]{"com.example.app" + i, "com.example.app" + i + ".Main", "App " + i};
        }
        TestApps.install(RuntimeEnvironment.getApplication(), apps);
        for (String[] app : apps) {
            launcher.sendBroadcast(new android.content.Intent(launcher.getPackageName() + ".ACTION_SEND_TO_DESKTOP")
                    .putExtra("componentName", new android.content.ComponentName(app[0], app[1])));
            shadowOf(Looper.getMainLooper()).idle();
        }
        View under = iconLabelled(page, "App 4");
        int cellX = ((ItemInfo) under.getTag()).cellX;
        int cellY = ((ItemInfo) under.getTag()).cellY;
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) tip.getLayoutParams();
        assertTrue(lp.cellX <= cellX && cellX < lp.cellX + lp.cellHSpan && lp.cellY == cellY);

        assertTrue(iconLabelled(page, "Calendar").performLongClick());
        dragTo(launcher, under, 100, true);
        flushDb();
        View made = page.getShortcutsAndWidgets().getChildAt(cellX, cellY);
        assertTrue(made instanceof FolderIcon);
        assertEquals(List.of("App 4|0,0", "Calendar|1,0"), rowsIn(((FolderIcon) made).getFolderInfo().id));
        assertEquals(page.getShortcutsAndWidgets(), tip.getParent());
    }

    /** A 2x2 widget dropped with its top-left on a free cell but its span over an icon stays at its cells. */
    @Test
    public void widgetDroppedOverAnIconStaysAtItsCells() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        View widget = BatteryWidgetTest.place(launcher, "ClockWidgets$OSClockWidget", "clock");
        ItemInfo info = (ItemInfo) widget.getTag();
        int cellX = info.cellX;
        int cellY = info.cellY;
        View toolbox = iconLabelled(page, "Toolbox");
        int toolboxX = ((ItemInfo) toolbox.getTag()).cellX;
        int toolboxY = ((ItemInfo) toolbox.getTag()).cellY;

        // The widget's top-left goes to the cell left of the Toolbox, so its right column covers it.
        assertTrue(widget.performLongClick());
        Rect r = new Rect();
        launcher.getDragLayer().getDescendantRectRelativeToSelf(page, r);
        dragToPoint(launcher, r.left + page.getPaddingLeft() + (toolboxX - 1) * page.getCellWidth() + widget.getWidth() / 2,
                r.top + page.getPaddingTop() + toolboxY * page.getCellHeight() + widget.getHeight() / 2, 100, true);
        flushDb();

        assertEquals(widget, page.getShortcutsAndWidgets().getChildAt(cellX, cellY));
        assertEquals(toolbox, page.getShortcutsAndWidgets().getChildAt(toolboxX, toolboxY));
        assertEquals(cellX, info.cellX);
        assertEquals(cellY, info.cellY);
    }
}
