/*
 * Starts the HOME activity against the test apps and checks the first-run layout it loads from
 * launcher.db and binds: the labels on the desktop page and on the dock, the folder's contents,
 * the app a tapped icon starts, and that a second start adds no rows. Other tests check that
 * uninstalled apps are left out, that the label locale is saved to launcher.preferences, that the
 * dock gives haptic feedback only when the vibration preference is on, and that stored ids are not
 * handed out again. startHome and labels are static so other test classes can reuse them.
 * startHome clears the first-run flag before building the activity, so the welcome flow is not
 * opened.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.List;

/** The home screen loads launcher.db, binds it, and starts an app from its icon. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void installApps() {
        // Runs before every test, so each start sees the same set of installed apps.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Starts the HOME activity as a phone does and waits until the model has bound it. */
    static Launcher startHome() throws InterruptedException {
        // As after the first run: the first-run theme picker (FirstRunTest) is not opened again.
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // setup() takes the activity through create, start and resume, as a real HOME launch does.
        Launcher launcher = Robolectric.buildActivity(Launcher.class, home).setup().get();
        // Binding is done on a worker thread and posted back to the main looper. The loop sleeps
        // in real time to let the worker progress, then idles the main looper to run the posted
        // bind steps, and fails after 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (launcher.isWorkspaceLoading()) {
            if (System.currentTimeMillis() > end) {
                fail("home screen never finished binding");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return launcher;
    }

    /** The labels of the icons on a page, in the order they were added. */
    static List<String> labels(CellLayout page) {
        List<String> labels = new ArrayList<>();
        ShortcutAndWidgetContainer icons = page.getShortcutsAndWidgets();
        for (int i = 0; i < icons.getChildCount(); i++) {
            View v = icons.getChildAt(i);
            // Only children tagged with an ItemInfo are counted; the label is taken from each
            // child's content description.
            if (v.getTag() instanceof ItemInfo) {
                labels.add(String.valueOf(v.getContentDescription()));
            }
        }
        return labels;
    }

    private static int favoritesCount() {
        // Counts every favorites row, on any screen or container; the cursor is closed in finally
        // even if getCount throws.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    @Test
    public void firstStartFillsLayoutBindsItAndTapStartsApp() throws Exception {
        Launcher launcher = startHome();

        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        // The default layout puts these five items on screen 1 in this order; the dock page 0
        // holds the four items below.
        assertEquals(List.of("Settings", "Calendar", "Clock", "Folder", "Toolbox"), labels(page));
        assertEquals(List.of("Phone", "Messaging", "Browser", "Camera"),
                labels(launcher.getHotseat().getLayoutByPageId(0)));
        TextView settings = (TextView) page.getShortcutsAndWidgets().getChildAt(0, 0);
        assertEquals("Settings", settings.getText().toString());
        // Cell 0,1 holds the folder icon; its two contents are the apps the default layout groups
        // there.
        FolderIcon folder = (FolderIcon) page.getShortcutsAndWidgets().getChildAt(0, 1);
        assertEquals(2, folder.getFolderInfo().contents.size());

        // A click on a shortcut starts its app; the shadow records the started intent, whose
        // component is the Settings activity.
        settings.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName("com.android.settings", "com.android.settings.Settings"),
                started.getComponent());

        // A second start reads the same layout back from launcher.db, without adding rows.
        int rows = favoritesCount();
        // The second launcher reads back the rows saved by the first one; the row count is
        // unchanged, so loading did not insert the default layout again.
        Launcher again = startHome();
        assertEquals(labels(page), labels(again.getWorkspace().getScreenWithId(1)));
        assertEquals(rows, favoritesCount());
    }

    @Test
    public void appsMissingFromThePhoneAreLeftOut() throws Exception {
        // The email package is removed before the first start, so the default layout is built
        // without it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .deletePackage("com.android.email");
        Launcher launcher = startHome();
        List<String> page = labels(launcher.getWorkspace().getScreenWithId(1));
        // The gallery is not installed, and a folder left with one app is not made.
        assertFalse(page.contains("Gallery"));
        assertFalse(page.contains("Folder"));
        assertTrue(page.contains("Settings"));
    }

    /** The locale launcher.preferences holds (Launcher$11 writes it), once it is written. */
    private static String savedLocale(Launcher launcher, String expected) throws Exception {
        // Polls for up to 10 seconds. The file is read only once it is non-empty, and a failed
        // readUTF (a partial write) yields null and is retried. The last value read, possibly
        // null, is returned if the expected locale never appears.
        java.io.File file = launcher.getFileStreamPath("launcher.preferences");
        String locale = null;
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (file.length() > 0) {
                try (java.io.DataInputStream in = new java.io.DataInputStream(new java.io.FileInputStream(file))) {
                    locale = in.readUTF();
                } catch (java.io.IOException e) {
                    locale = null; // still being written
                }
                if (expected.equals(locale)) {
                    break;
                }
            }
            Thread.sleep(20);
        }
        return locale;
    }

    @Test
    public void theLocaleOfTheLabelsIsSavedAndAChangeIsNoticedAtTheNextStart() throws Exception {
        Launcher launcher = startHome();
        // Robolectric's default locale gives "en_US".
        assertEquals("en_US", savedLocale(launcher, "en_US"));

        // The phone's language changes: the next start saves the new locale.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        Launcher again = startHome();
        assertEquals("fr_FR", savedLocale(again, "fr_FR"));
    }

    @Test
    public void aTouchOnTheDockVibratesOnlyWhenTheDockSettingSaysSo() throws Exception {
        Launcher launcher = startHome();
        Hotseat hotseat = launcher.getHotseat();
        long t = android.os.SystemClock.uptimeMillis();
        // The touch lands two pixels in from the dock's right edge and two pixels down from its
        // top.
        float x = hotseat.getWidth() - 2;
        hotseat.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 2, 0));
        hotseat.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, x, 2, 0));
        // With the vibration preference unset, no haptic feedback is recorded for the touch (-1).
        assertEquals(-1, shadowOf(hotseat).lastHapticFeedbackPerformed());

        // commit writes synchronously, so the next touch already sees the preference turned on and
        // performs VIRTUAL_KEY feedback.
        android.preference.PreferenceManager.getDefaultSharedPreferences(launcher).edit()
                .putBoolean("pref_enable_vibration", true).commit();
        hotseat.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 20, t + 20, android.view.MotionEvent.ACTION_DOWN, x, 2, 0));
        assertEquals(android.view.HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(hotseat).lastHapticFeedbackPerformed());
    }

    @Test
    public void rowsStoredWithTheirOwnIdsAreNotHandedOutAgain() throws Exception {
        startHome();
        DatabaseHelper helper = LauncherAppState.getLauncherProvider().mOpenHelper;
        // A row and a page stored with the ids the counters would hand out next.
        long itemId = helper.getNextNewItemId();
        android.content.ContentValues item = new android.content.ContentValues();
        item.put("_id", itemId);
        item.put("title", "Restored");
        item.put("container", -100);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(LauncherSettings.Favorites.CONTENT_URI, item);
        long screenId = helper.getMaxScreenId() + 1;
        android.content.ContentValues screen = new android.content.ContentValues();
        screen.put("_id", screenId);
        screen.put("screenRank", 5);
        RuntimeEnvironment.getApplication().getContentResolver().bulkInsert(
                LauncherSettings.WorkspaceScreens.CONTENT_URI, new android.content.ContentValues[] {screen});

        // Both generators return ids above the ones stored explicitly, so the counters moved past
        // rows written with their own ids.
        assertTrue(helper.generateNewItemId() > itemId);
        assertTrue(helper.generateNewScreenId() > screenId);
    }
}
