package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiHolder;

/** Layout reset: a theme's layout posted to the store re-packs the desktop by its gravity. */
@RunWith(RobolectricTestRunner.class)
public class LayoutResetTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** "title@x,y" of the page's desktop rows, in reading order. */
    private static List<String> stored(long screen) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, "container = -100 AND screen = ?",
                new String[] {String.valueOf(screen)}, "cellY, cellX");
        List<String> rows = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                rows.add(c.getString(c.getColumnIndexOrThrow("title")) + "@"
                        + c.getInt(c.getColumnIndexOrThrow("cellX")) + ","
                        + c.getInt(c.getColumnIndexOrThrow("cellY")));
            }
        } finally {
            c.close();
        }
        return rows;
    }

    private static void waitFor(Launcher launcher, java.util.function.BooleanSupplier done)
            throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("reset never reached launcher.db");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resetConfigPacksDesktopToTheBottomAndStoresIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        int rows = launcher.getDeviceProfile().numRows;

        long made = System.currentTimeMillis();
        MultiHolder.LOCK.getStore().resetConfig.postValue(new LauncherResetConfig(new ArrayList<>(),
                LayoutGravity.BOTTOM_TOP, false, 0, made));
        // The five desktop items pack into the first two rows, which then move to the last rows;
        // the rows are written one by one, so the wait is for the whole result.
        List<String> packed = List.of("Settings@0," + (rows - 2), "Calendar@1," + (rows - 2),
                "Clock@2," + (rows - 2), "Folder@3," + (rows - 2), "Toolbox@0," + (rows - 1));
        waitFor(launcher, () -> stored(1).equals(packed));
        assertEquals(packed, stored(1));
        waitFor(launcher, () -> !launcher.isWorkspaceLoading()
                && launcher.getWorkspace().getScreenWithId(1).getShortcutsAndWidgets()
                        .getChildAt(0, rows - 2) != null);
        assertEquals("Settings", String.valueOf(launcher.getWorkspace().getScreenWithId(1)
                .getShortcutsAndWidgets().getChildAt(0, rows - 2).getContentDescription()));

        // A config no newer than the applied one is dropped: the desktop stays at the bottom.
        MultiHolder.LOCK.getStore().resetConfig.setValue(new LauncherResetConfig(new ArrayList<>(),
                LayoutGravity.TOP_BOTTOM, false, 0, made));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings@0," + (rows - 2), stored(1).get(0));
        // Launchers left by earlier tests also applied it and reload: let those loads end here.
        for (int i = 0; i < 5; i++) {
            shadowOf(LauncherModel.sWorkerThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(launcher, () -> !launcher.getModel().isLoadingWorkspace());
        // The store keeps its value for the whole process: later tests' launchers start without it.
        MultiHolder.LOCK.getStore().resetConfig.setValue(null);
    }
}
