/*
 * Checks the background-picture action of an expanded folder against a local ResourceServer. setUp
 * starts the server and publishes its address to Request. Each test starts home, expands the
 * folder labelled "Folder" through the look submenu (120, then 121), and runs action 125, which
 * opens a dialog listing pictures. The first test taps the second entry and expects the picture to
 * be stored by folder id and drawn on the folder, both now and after another start. The second
 * test stops the server first and expects the loading view to be gone, a failure toast and an
 * empty list.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Quick action 125: the background picture of an expanded folder. */
@RunWith(RobolectricTestRunner.class)
public class FolderBackgroundTest {
    /**
     * Started in each setUp and stopped in tearDown; the second test also stops it early.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // requestCache is emptied before each test, so nothing kept by an earlier test can feed
        // this one.
        Request.requestCache.clear();
        this.server = ResourceServer.start();
        // The address is published under Request.SERVER_PROPERTY before any action runs, and
        // tearDown clears it so it does not carry over to other test classes.
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /**
     * Clicks the popup view whose id equals the action number, then idles the main looper so the
     * action's posted work finishes before the asserts.
     */
    private static void pick(PopupWindow menu, int action) {
        menu.getContentView().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the centre pixel of the expanded folder's background bitmap; the assert fails while
     * the image holds no BitmapDrawable, for example before any picture is set.
     */
    private static int pictureColour(FolderIcon icon) {
        ImageView bg = icon.getExpandLayout().getBinding().expandFolderBg;
        assertTrue(bg.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) bg.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void pictureChosenFromTheListShowsOnTheFolderAndStaysAfterARestart() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        // The folder is expanded first (folder look 120, first look 121).
        pick(QuickActionTest.longPress(launcher, icon), 120);
        // Action 120 opens a second popup, so the latest popup window is the looks submenu, not
        // the long-press menu.
        pick(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), 121);
        assertNotNull(icon.getExpandLayout());
        // The expanded background starts with no drawable, so a drawable appearing later shows
        // that the pick took effect.
        assertNull(icon.getExpandLayout().getBinding().expandFolderBg.getDrawable());

        // Background picture (125): a dialog lists the server's pictures by their previews.
        pick(QuickActionTest.longPress(launcher, icon), 125);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // The list fills asynchronously from the server, so the test polls until both the adapter
        // count and the laid-out rows reach two.
        SuperFolderConfigTest.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // The row's content description carries the picture's name, so tapping child 1 picks Mint.
        assertEquals("Mint", String.valueOf(list.getChildAt(1).getContentDescription()));

        // The user taps "Mint": the picture is fetched, kept and shown on the folder.
        list.getChildAt(1).performClick();
        // Waiting for the dialog to close orders the checks on storage and pixels after the tapped
        // picture has been handled.
        SuperFolderConfigTest.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        // SettingData takes the folder id as an int, so the long id is narrowed here.
        int folderId = (int) icon.getFolderInfo().id;
        assertNotNull(SettingData.getFolderExpandBgPicture(launcher, folderId));
        assertEquals(0xff26a69a, pictureColour(icon));

        // A new start shows the kept picture on the folder.
        Launcher again = LauncherTest.startHome();
        FolderIcon same = (FolderIcon) FolderTest.iconLabelled(again.getWorkspace().getScreenWithId(1), "Folder");
        assertEquals(0xff26a69a, pictureColour(same));
    }

    @Test
    public void listThatCannotBeLoadedEndsTheLoadingAndTellsTheUser() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        pick(QuickActionTest.longPress(launcher, icon), 120);
        pick(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), 121);
        // Stopping the server before action 125 makes the list request fail.
        this.server.stop();

        pick(QuickActionTest.longPress(launcher, icon), 125);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.view.View loading = dialog.findViewById(R.id.loading_layout);
        // The poll ends once the view leaves VISIBLE; the assert after it requires GONE
        // specifically, not INVISIBLE.
        SuperFolderConfigTest.waitFor(() -> loading.getVisibility() != android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, loading.getVisibility());
        assertEquals(launcher.getString(R.string.folder_bg_load_failed),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing from the failed load reaches the adapter.
        assertEquals(0, ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
