package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** "Find on home screen": the drawer's long-press item and the positioning broadcast show the app on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class FindOnHomeTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Opens the drawer's A-Z list and picks "Find on home screen" in the long-press menu of the app's row. */
    private static void findFromTheDrawer(Launcher launcher, String label) {
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        launcher.getAppLibrary().showSearch(true);
        RecyclerView list = launcher.getAppLibrary().getAppListContainerView().findViewById(R.id.recycler_view);
        assertTrue(list.getChildAt(AllAppsDrawerTest.rows(list).indexOf(label)).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(119).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.isAllAppsVisible());
    }

    /** Calendar on the desktop pulses twice as an app found in a folder does, and is left at rest, not pressed. */
    @Test
    public void desktopAppFoundFromTheDrawerPulsesOnItsPage() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View calendar = FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Calendar");
        List<Float> scales = scalesOf(launcher, calendar);
        findFromTheDrawer(launcher, "Calendar");
        assertEquals(launcher.getWorkspace().indexOfChild(launcher.getWorkspace().getScreenWithId(1)),
                launcher.getWorkspace().getCurrentPage());
        assertPulsedTwice(scales);
        assertFalse(calendar.isPressed());
    }

    /**
     * App 14, alone on its folder's second page, found from the drawer; then App 0, on the first
     * page, by the broadcast while the folder was left on its second.
     */
    @Test
    public void appInAFolderFoundOpensTheFolderOnItsPageAndPulses() throws Exception {
        FolderIcon icon = IosHomeTest.startHomeWithAFolderOf17();
        Launcher launcher = icon.getFolder().mLauncher;
        View app = ((CellLayout) icon.getFolder().mFolderPagedView.getPageAt(1)).getShortcutsAndWidgets().getChildAt(0, 0);
        assertEquals("App 14", FolderTest.label(app));
        List<Float> scales = scalesOf(launcher, app);
        findFromTheDrawer(launcher, "App 14");
        assertOpenOnPage(icon, 1);
        assertPulsedTwice(scales);

        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, icon.getFolder().mFolderPagedView.getCurrentPage());
        CellLayout firstPage = (CellLayout) icon.getFolder().mFolderPagedView.getPageAt(0);
        List<Float> app0Scales = scalesOf(launcher, FolderTest.iconLabelled(firstPage, "App 0"));
        launcher.sendBroadcast(new Intent(launcher.getPackageName() + ".ACTION_PISITIONING")
                .putExtra("componentName", new ComponentName("com.example.app0", "com.example.app0.Main")));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenOnPage(icon, 0);
        assertPulsedTwice(app0Scales);
    }

    /** The scales the view has as the frames draw it. */
    private static List<Float> scalesOf(Launcher launcher, View view) {
        List<Float> scales = new ArrayList<>();
        launcher.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> scales.add(view.getScaleX()));
        return scales;
    }

    /** The folder is open on the page, once it has turned there. */
    private static void assertOpenOnPage(FolderIcon icon, int page) {
        Folder folder = icon.getFolder();
        assertEquals(folder, folder.mLauncher.getWorkspace().getOpenFolder());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals(page, folder.mFolderPagedView.getCurrentPage());
    }

    /** The view grew and came back twice, as the frames drew it. */
    private static void assertPulsedTwice(List<Float> scales) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        int pulses = 0;
        for (int i = 1; i < scales.size(); i++) {
            if (scales.get(i - 1) < 1.25f && scales.get(i) >= 1.25f) {
                pulses++;
            }
        }
        assertEquals(2, pulses);
        assertEquals(1f, scales.get(scales.size() - 1), 0f);
    }
}
