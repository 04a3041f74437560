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

    @Test
    public void desktopAppFoundFromTheDrawerIsMarkedOnItsPage() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        findFromTheDrawer(launcher, "Calendar");
        View calendar = FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Calendar");
        assertEquals(launcher.getWorkspace().indexOfChild(launcher.getWorkspace().getScreenWithId(1)),
                launcher.getWorkspace().getCurrentPage());
        assertTrue(calendar.isPressed());
    }

    /** App 14, alone on its folder's second page, found from the drawer and by the broadcast. */
    @Test
    public void appInAFolderFoundOpensTheFolderOnItsPageAndPulses() throws Exception {
        FolderIcon icon = IosHomeTest.startHomeWithAFolderOf17();
        Launcher launcher = icon.getFolder().mLauncher;
        View app = ((CellLayout) icon.getFolder().mFolderPagedView.getPageAt(1)).getShortcutsAndWidgets().getChildAt(0, 0);
        assertEquals("App 14", FolderTest.label(app));
        List<Float> scales = new ArrayList<>();
        launcher.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> scales.add(app.getScaleX()));
        findFromTheDrawer(launcher, "App 14");
        assertOpenOnItsPagePulsingTwice(icon, scales);

        // Back on the folder's first page, closed.
        IosHomeTest.swipe(icon.getFolder(), false);
        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, icon.getFolder().mFolderPagedView.getCurrentPage());
        scales.clear();
        launcher.sendBroadcast(new Intent(launcher.getPackageName() + ".ACTION_PISITIONING")
                .putExtra("componentName", new ComponentName("com.example.app14", "com.example.app14.Main")));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenOnItsPagePulsingTwice(icon, scales);
    }

    /** The folder is open on its second page; App 14 grew and came back twice, as the frames drew it. */
    private static void assertOpenOnItsPagePulsingTwice(FolderIcon icon, List<Float> scales) {
        Folder folder = icon.getFolder();
        assertEquals(folder, folder.mLauncher.getWorkspace().getOpenFolder());
        assertEquals(1, folder.mFolderPagedView.getCurrentPage());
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
