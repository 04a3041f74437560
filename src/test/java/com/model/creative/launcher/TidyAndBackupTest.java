/*
 * Robolectric tests of the desktop tidy and of layout backups, run against the test application's
 * real launcher content provider and shared preferences. The tidy tests add a second page in two
 * steps: a WorkspaceScreens row with id 2 and rank 1, and the matching workspace screen. They then
 * place or find items, run the tidy through its dialog or through Launcher.tidyIcons, flush
 * pending database writes and read rows back with row(). The backup test calls LayoutBackupManager
 * directly and counts the entries of the "layout_backups" preferences file.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.model.creative.launcher.backup.LayoutBackupManager;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Arrange and back up: tidy the desktop with a "rarely used" folder; keep 5 backups. */
@RunWith(RobolectricTestRunner.class)
public class TidyAndBackupTest {
    /**
     * Gets no launch in the tidy test, so it is the app expected in the rarely used folder.
     */
    private static final ComponentName EMAIL =
            new ComponentName("com.android.email", "com.android.email.activity.Welcome");
    /**
     * Gets one recorded launch in the tidy test, which makes it the favourite.
     */
    private static final ComponentName CALCULATOR =
            new ComponentName("com.android.calculator2", "com.android.calculator2.Calculator");
    private Context context;

    @Before
    public void setUp() {
        // The same application instance that the provider queries and preference reads use later.
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        // Launch counts live in a process-wide store: start from a fresh one.
        ReflectionHelpers.setStaticField(DrawerSortByFavoriteManager.class, "sInstance", null);
    }

    /** Puts the app on a second desktop page at (x, y). */
    private static ShortcutInfo place(Launcher launcher, ComponentName cn, int x, int y) {
        // The shortcut takes its icon from the launcher's shared icon cache.
        ShortcutInfo info = new ShortcutInfo(cn, Launcher.getIconCache(launcher));
        // Screen id 2 must match the WorkspaceScreens row each test inserts first. The tests later
        // look the row up by the returned info's id.
        LauncherModel.addItemToDatabase(launcher, info, LauncherSettings.Favorites.CONTAINER_DESKTOP,
                2, x, y);
        return info;
    }

    /**
     * Returns a cursor on the first matching favourites row, and the caller must close it. With no
     * matching row, moveToFirst fails and the column getters then throw.
     */
    private static Cursor row(long id) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, "_id = ?",
                new String[] {String.valueOf(id)}, null);
        c.moveToFirst();
        return c;
    }

    @Test
    public void tidyWithRarelyUsedPutsFavouritesFirstAndTheRestInAFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ContentValues screen = new ContentValues();
        // Id 2 is the screen that place() writes items to; rank 1 puts it after the first page.
        screen.put("_id", 2);
        screen.put("screenRank", 1);
        context.getContentResolver().insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, screen);
        // The workspace view needs the page too, because the database row alone does not create
        // it.
        launcher.getWorkspace().insertNewWorkspaceScreen(2);
        ShortcutInfo email = place(launcher, EMAIL, 3, 2);
        ShortcutInfo calculator = place(launcher, CALCULATOR, 1, 4);
        // One launch is enough: the calculator then counts as used and the email app, with none,
        // counts as rarely used.
        DrawerSortByFavoriteManager.getInstance(context).addLaunch(CALCULATOR);

        MaterialDialog dialog = launcher.showTidyIconsDialog();
        // Finds the dialog's custom content as the third child of the positive button's
        // grandparent. This depends on the MaterialDialog layout.
        FrameLayout content = (FrameLayout) ((LinearLayout) dialog.getPositiveButton().getParent()
                .getParent()).getChildAt(2);
        ((CheckBox) content.getChildAt(0)).performClick();
        // Ticking the box must store the choice before the positive button reads it.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_tidy_icon_with_rarely", false));
        dialog.getPositiveButton().performClick();
        // The tidy finishes off the main thread. This waits up to 10 seconds, in 20 ms steps,
        // until the rarely used folder's id is stored.
        long end = System.currentTimeMillis() + 10000;
        while (SettingData.getFolderRarelyKey(context).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The key can be stored before the remaining item moves are written, so the test waits a
        // little longer.
        Thread.sleep(300);
        // Pending database writes must land before the rows are read.
        FolderTest.flushDb();

        // The favourite moves to the first cell of the second page.
        Cursor c = row(calculator.id);
        // The expected position is screen 2 at cell (0, 0).
        assertEquals(2, c.getLong(c.getColumnIndexOrThrow("screen")));
        assertEquals(0, c.getInt(c.getColumnIndexOrThrow("cellX")));
        assertEquals(0, c.getInt(c.getColumnIndexOrThrow("cellY")));
        c.close();
        // The app never launched goes into the new "Rarely used" folder.
        long folderId = Long.parseLong(SettingData.getFolderRarelyKey(context));
        // The stored key is the folder's own _id in the favourites table.
        c = row(folderId);
        assertEquals("Rarely used", c.getString(c.getColumnIndexOrThrow("title")));
        c.close();
        c = row(email.id);
        assertEquals(folderId, c.getLong(c.getColumnIndexOrThrow("container")));
        c.close();
        // The layout before the tidy was kept.
        assertEquals(1, context.getSharedPreferences("layout_backups", 0).getAll().size());
    }

    /**
     * Tidy without the rarely used folder, when an earlier tidy left one behind.
     */
    @Test
    public void arrangingWithoutRarelyUsedKeepsTheAppsOfARarelyFolderOnTheFirstPage() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ContentValues screen = new ContentValues();
        screen.put("_id", 2);
        screen.put("screenRank", 1);
        context.getContentResolver().insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, screen);
        launcher.getWorkspace().insertNewWorkspaceScreen(2);
        // The default layout's folder labelled "Folder" on screen 1 stands in for a rarely used
        // folder left by an earlier tidy.
        FolderInfo folder = ((FolderIcon) FolderTest.iconLabelled(
                launcher.getWorkspace().getScreenWithId(1), "Folder")).getFolderInfo();
        // The id of one of its apps is kept so its row can be checked after the folder is removed.
        long app = folder.contents.get(0).id;
        // Marks that folder as the rarely used one, as a tidy with the option on would.
        SettingData.setFolderRarelyKey(context, String.valueOf(folder.id));

        // The false argument runs the tidy without the rarely used folder.
        Launcher.tidyIcons(launcher, false);
        FolderTest.flushDb();

        // The folder is gone; its apps come back to the desktop instead of being lost with it.
        assertEquals(null, FolderTest.titleOfRow(folder.id));
        // The app's row survives the folder, now on the desktop of screen 2.
        Cursor c = row(app);
        assertEquals(LauncherSettings.Favorites.CONTAINER_DESKTOP, c.getLong(c.getColumnIndexOrThrow("container")));
        assertEquals(2, c.getLong(c.getColumnIndexOrThrow("screen")));
        c.close();
    }

    @Test
    public void backupsKeepTheFiveNewest() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Built straight on the running launcher, without going through a tidy.
        LayoutBackupManager backups = new LayoutBackupManager(launcher, 0);
        SharedPreferences prefs = context.getSharedPreferences("layout_backups", 0);
        // A foreign entry whose value is not a backup. It must survive both pruning and the
        // reading of backups.
        prefs.edit().putString("not_a_backup", "{oops").commit();
        // Seven backups against a limit of five. The 3 ms pause spaces the calls apart in time.
        for (int i = 0; i < 7; i++) {
            backups.createBackup();
            Thread.sleep(3);
        }
        // Lets work posted to the main looper run, so the preferences are final before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Five backups are kept, and an entry that is no backup is left alone.
        assertEquals(6, prefs.getAll().size());
        // Picks the greatest "auto_" key by string comparison, starting from "auto_0". For
        // example, "auto_17" beats "auto_0" because '1' sorts after '0'.
        String newest = "auto_0";
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("auto_") && key.compareTo(newest) > 0) {
                newest = key;
            }
        }
        // Each backup holds the desktop items of launcher.db.
        assertTrue(prefs.getString(newest, "").contains("\"cellX\""));
    }
}
