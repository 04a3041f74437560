/*
 * Presses back through the activity's OnBackPressedDispatcher in several home-screen states: the
 * drawer with search open, a quick A-Z panel added to the drag layer, overview mode and an open
 * folder. Each press must undo one layer, and the activity must not finish. After each press the
 * main looper is idled, so posted closes and removals finish before the asserts.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Back on the home screen (Launcher$58): it closes what is open and returns to the desktop. */
@RunWith(RobolectricTestRunner.class)
public class DrawerBackTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static void back(Launcher launcher) {
        // Goes through the dispatcher so registered back callbacks handle the press, as they would
        // for a real back key.
        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans only the drag layer's direct children and returns the first QuickAppSearch, or null
     * once back has removed it.
     */
    private static QuickAppSearch quickPanel(Launcher launcher) {
        for (int i = 0; i < launcher.getDragLayer().getChildCount(); i++) {
            if (launcher.getDragLayer().getChildAt(i) instanceof QuickAppSearch) {
                return (QuickAppSearch) launcher.getDragLayer().getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void backClosesTheDrawerAndTheQuickPanelAndStaysHome() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The broadcast opens the drawer, and idling lets it act.
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer is put in its search state, so one back must close both search and drawer.
        launcher.getAppLibrary().showSearch(true);
        assertTrue(launcher.isAllAppsVisible());

        back(launcher);
        assertFalse(launcher.isAllAppsVisible());
        assertEquals(View.GONE, launcher.getAppLibrary().getAppListContainerView().getVisibility());
        assertEquals(View.VISIBLE, launcher.getWorkspace().getVisibility());

        // The quick A-Z panel over the desktop goes, its query cleared.
        QuickAppSearch panel = (QuickAppSearch) launcher.getLayoutInflater()
                .inflate(R.layout.quick_app_search, launcher.getDragLayer(), false);
        launcher.getDragLayer().addView(panel);
        // Tapping the C button gives the panel a query that back must clear.
        panel.findViewById(R.id.quick_search_button_c).performClick();
        back(launcher);
        assertNull(quickPanel(launcher));
        // The removed panel is still referenced here, so its search text can be read after
        // removal.
        assertEquals("", QuickAppSearch.getSearchText(panel).getText().toString());

        // On the bare desktop back does nothing more, and the home screen stays.
        back(launcher);
        // A third back on the plain desktop must not finish the home activity.
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void backLeavesTheOverviewAndClosesAnOpenFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        launcher.showOverviewMode();
        assertTrue(launcher.getWorkspace().isInOverviewMode());
        back(launcher);
        assertFalse(launcher.getWorkspace().isInOverviewMode());

        FolderIcon folder = (FolderIcon) QuickActionTest.icon(launcher, 0, 0, 1);
        // The click opens the folder, and idling lets the open complete before its state is read.
        folder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(folder.getFolderInfo().opened);
        back(launcher);
        assertFalse(folder.getFolderInfo().opened);
    }
}
