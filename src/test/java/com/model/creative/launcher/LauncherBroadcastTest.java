/*
 * Drives the home screen through the broadcasts it listens for and checks what each one changes in
 * settings, in the model's in-memory folders and in the favorites rows of launcher.db. Each
 * broadcast is sent from the application context and the main looper is then idled, so the
 * registered receivers have run before any assertion. setUp installs the test apps and clears the
 * cached static PaletteSet instance, so each test builds its own state. Database checks go through
 * query, which waits briefly and flushes before reading the favorites table through the content
 * resolver. The first test ends by destroying the launcher to show that its receivers are
 * unregistered.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Broadcasts the home screen registers for change what it shows or holds. */
@RunWith(RobolectricTestRunner.class)
public class LauncherBroadcastTest {
    /**
     * Application context, used both to send broadcasts and to read settings once the launcher has
     * been destroyed.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        // The preference store is process-wide: forget the application of an earlier test.
        org.robolectric.util.ReflectionHelpers.setStaticField(unnamed.PaletteSet.class, "instance", null);
    }

    /**
     * Under Robolectric, sendBroadcast only queues delivery on the main looper; idling it runs the
     * receivers, so callers can assert right after send returns.
     */
    private void send(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the model's worker thread to write launcher.db. */
    static Cursor query(String selection, String... args) throws InterruptedException {
        // The fixed 200 ms sleep gives the model's worker thread time to write its rows before the
        // flush and read. The caller owns the returned cursor and must close it.
        Thread.sleep(200);
        FolderTest.flushDb();
        return RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, selection, args, null);
    }

    @Test
    public void themeColourWallpaperAndDrawerFolderBroadcastsReachTheHomeScreen() throws Exception {
        // startHome returns only after binding has finished, so the launcher's receivers are
        // registered before the first broadcast is sent.
        Launcher launcher = LauncherTest.startHome();

        send(new Intent("com.model.creative.launcher.ACTION_APPLY_THEME")
                .putExtra("EXTRA_THEME_PKG", "com.model.creative.launcher.androidL")
                .putExtra("EXTRA_THEME_NAME", "Ocean World"));
        assertEquals("com.model.creative.launcher.androidL", SettingData.getThemePackageName(launcher));
        // The folder background colour follows the applied theme package; the asserted value is
        // the one stored for that theme.
        assertEquals(-13407359, SettingData.getFolderBackgroundColor(launcher));

        send(new Intent("action_update_color_wallpaper")
                .putExtra("action_update_color_wallpaper_intent_key", 0x80FF0000));
        assertEquals(0x80FF0000, SettingData.getDesktopKKColorWallpaper(launcher));
        // tempAlpha is the top byte of the ARGB colour that was sent: 0x80FF0000 >>> 24 = 0x80.
        assertEquals(0x80, launcher.tempAlpha);

        // A new system wallpaper drops the solid colour.
        send(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // After the system wallpaper changes, the stored colour wallpaper reads back as 0xFFFFFF
        // instead of the colour set above.
        assertEquals(0xFFFFFF, SettingData.getDesktopKKColorWallpaper(launcher));

        ArrayList<ComponentName> apps = new ArrayList<>();
        apps.add(new ComponentName("com.android.camera", "com.android.camera.CameraLauncher"));
        // The null entry sits between two valid components; the folder below still ends with
        // exactly two contents and two child rows, so null components are not added.
        apps.add(null);
        apps.add(new ComponentName("com.android.email", "com.android.email.activity.Welcome"));
        send(new Intent("com.model.creative.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT")
                .putParcelableArrayListExtra("intent_key_apps", apps)
                .putExtra("intent_key_title", "Work")
                .putExtra("extra_refresh_allapps_view", true));
        // The drawer folder is found by its title among rows whose container is -200, which is
        // where the add-folder event stores it.
        Cursor folder = query("title = ? AND container = -200", "Work");
        folder.moveToFirst();
        long folderId = folder.getLong(folder.getColumnIndexOrThrow("_id"));
        folder.close();
        // sAppsFolders is keyed by the database _id, so the same id links the in-memory folder to
        // its stored row.
        FolderInfo info = (FolderInfo) LauncherModel.sAppsFolders.get(folderId);
        assertEquals(2, info.contents.size());
        Cursor children = query("container = ?", String.valueOf(folderId));
        assertEquals(2, children.getCount());
        children.close();

        // Once the home screen is gone, it no longer hears them.
        launcher.onDestroy();
        send(new Intent("com.model.creative.launcher.ACTION_APPLY_THEME")
                .putExtra("EXTRA_THEME_PKG", "other"));
        // The theme package keeps the value from the first broadcast. This is read through the
        // application context because the launcher has been destroyed.
        assertEquals("com.model.creative.launcher.androidL", SettingData.getThemePackageName(context));
    }

    @Test
    public void iconEditRenamesTheItemAndGestureWidgetReleaseKeepsOtherPairs() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // In the default layout the Settings shortcut sits at cell 0,0 of screen 1; its ItemInfo
        // id is the key the edit broadcast uses.
        BubbleTextView settings = (BubbleTextView) launcher.getWorkspace().getScreenWithId(1)
                .getShortcutsAndWidgets().getChildAt(0, 0);
        long id = ((ItemInfo) settings.getTag()).id;
        // The edit broadcast carries the item id, a new title and a bitmap; the row read back
        // afterwards has the new title, itemType 1 and a stored icon blob.
        send(new Intent("_editinfo_action").putExtra("icon_id", id)
                .putExtra("icon_title", "Prefs")
                .putExtra("icon_bitmap", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        Cursor c = query("_id = ?", String.valueOf(id));
        c.moveToFirst();
        assertEquals("Prefs", c.getString(c.getColumnIndexOrThrow("title")));
        assertEquals(1, c.getInt(c.getColumnIndexOrThrow("itemType")));
        assertNotNull(c.getBlob(c.getColumnIndexOrThrow("icon")));
        c.close();
        // Without a bitmap nothing changes.
        send(new Intent("_editinfo_action").putExtra("icon_id", id).putExtra("icon_title", "X"));
        c = query("_id = ?", String.valueOf(id));
        c.moveToFirst();
        assertEquals("Prefs", c.getString(c.getColumnIndexOrThrow("title")));
        c.close();

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("KEY_GESTURE_WIDGET_CN_ID", "a/a.W:5;bad;b/b.W:7;").commit();
        // Widget id 5 is added to the launcher's in-memory set so the release can remove it;
        // afterwards the set is empty.
        Launcher.getGestureWidgetIds(launcher).add(5);
        send(new Intent("com.model.creative.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT")
                .putExtra("extra_widget_componentname", new ComponentName("a", "a.W")));
        assertEquals("b/b.W:7;", PreferenceManager.getDefaultSharedPreferences(context)
                .getString("KEY_GESTURE_WIDGET_CN_ID", null));
        assertEquals(0, Launcher.getGestureWidgetIds(launcher).size());
    }
}
