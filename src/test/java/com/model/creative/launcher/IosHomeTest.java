/*
 * Runs the home screen with Utilities.IS_IOS_LAUNCHER set and checks its dock and how a folder
 * icon previews its pages. The static flag is set before each test and cleared after it, so it
 * does not carry over into other tests run in the same process. The folder test builds a folder of
 * seventeen apps, opens it, swipes between its two pages with synthetic touch events and closes it
 * with back. It then reads one pixel from the folder icon's preview bitmap to see which page the
 * preview shows.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home screen in the iOS model ("launcher_model_ios"): its dock and its folders' previews. */
@RunWith(RobolectricTestRunner.class)
public class IosHomeTest {

    @Before
    public void installAppsInTheIosModel() {
        TestApps.install(RuntimeEnvironment.getApplication());
        // As LauncherApplication sets it at the start for the iOS model.
        Utilities.IS_IOS_LAUNCHER = true;
    }

    @After
    public void backToTheNormalModel() {
        Utilities.IS_IOS_LAUNCHER = false;
    }

    @Test
    public void dockShowsAtTheStartAndAfterTheDrawerCloses() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Hotseat dock = launcher.getHotseat();
        assertEquals(View.VISIBLE, dock.getVisibility());
        assertTrue(dock.getHeight() > 0);
        // The dock's first child is its cell layout, whose labels must be the four default dock
        // apps in this order.
        assertEquals(List.of("Phone", "Messaging", "Browser", "Camera"), LauncherTest.labels((CellLayout) dock.getChildAt(0)));

        // The drawer is opened by broadcast and closed with back, and the dock must be visible
        // again afterwards.
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isAllAppsVisible());
        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(launcher.isAllAppsVisible());
        assertEquals(View.VISIBLE, dock.getVisibility());
    }

    /** A swipe across the open folder: to its next page, or back to the one before. */
    static void swipe(Folder folder, boolean next) {
        // The paged view's rect in drag layer coordinates gives the swipe its ends, 10 px inside
        // each edge, at the view's vertical centre.
        Rect r = new Rect();
        folder.mLauncher.getDragLayer().getDescendantRectRelativeToSelf(folder.mFolderPagedView, r);
        int from = next ? r.right - 10 : r.left + 10;
        int to = next ? r.left + 10 : r.right - 10;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The events are down at the start, a move a tenth of the way, a move at the end and up
        // there, each 20 ms after the last. For a view spanning 0 to 1080, a next swipe runs 1070,
        // 964, 10, 10.
        int[] xs = {from, from + (to - from) / 10, to, to};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            folder.mLauncher.getDragLayer().dispatchTouchEvent(
                    MotionEvent.obtain(now, now + i * 20, actions[i], xs[i], r.centerY(), 0));
        }
        // Idling runs whatever the events posted before the caller reads the current page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour in the middle of the first quarter of the folder icon's preview. */
    private static int firstPreviewColor(FolderIcon icon) {
        // The preview image must be a BitmapDrawable, and the pixel at a quarter of its width and
        // height lies inside its top left quarter.
        Bitmap preview = ((BitmapDrawable) ((ImageView) icon.findViewById(R.id.celllayout_folder)).getDrawable()).getBitmap();
        return preview.getPixel(preview.getWidth() / 4, preview.getHeight() / 4);
    }

    /**
     * Installs App 0 to App 14, starts the home screen and adds them to its folder of two as the
     * folder menu's "add apps" does: 16 apps fill the folder's first page, App 14 is alone on its
     * second.
     */
    static FolderIcon startHomeWithAFolderOf17() throws InterruptedException {
        // Fifteen apps, App 0 to App 14, each with its own package and main activity name.
        String[][] apps = new String[15][];
        for (int i = 0; i < apps.length; i++) {
            apps[i] = new String[]{"com.example.app" + i, "com.example.app" + i + ".Main", "App " + i};
        }
        TestApps.install(RuntimeEnvironment.getApplication(), apps);
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        // A ShortcutInfo is built for each component with the icon cache, and all are added in one
        // call. App 14, added last, becomes the seventeenth item.
        ArrayList<ShortcutInfo> added = new ArrayList<>();
        for (String[] app : apps) {
            added.add(new ShortcutInfo(new ComponentName(app[0], app[1]), LauncherAppState.getInstance(launcher).getIconCache()));
        }
        launcher.addAppsToFolder(icon.getFolderInfo(), added, false);
        return icon;
    }

    /** A folder closed on its second page previews App 14, the one app there; closed on its first, Calculator first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void folderPreviewsThePageItClosedOn() throws Exception {
        // Calculator's icon is painted red and App 14's green, so the preview colour tells which
        // page it shows.
        FolderTest.paintIcons(new String[]{"com.android.calculator2", "com.example.app14"},
                new int[]{Color.RED, Color.GREEN});
        FolderIcon icon = startHomeWithAFolderOf17();
        Launcher launcher = icon.getFolder().mLauncher;
        // Before the folder is ever opened, the preview shows the first page, led by Calculator.
        assertEquals(Color.RED, firstPreviewColor(icon));

        icon.performClick();
        // 300 ms of looper time pass after each click and each back, before the swipe or the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        swipe(icon.getFolder(), true);
        assertEquals(1, icon.getFolder().mFolderPagedView.getCurrentPage());
        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Closed on page 1, the icon is visible again and its preview starts with App 14's green.
        assertEquals(Color.GREEN, firstPreviewColor(icon));

        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Swiping back to page 0 and closing there turns the preview red again.
        swipe(icon.getFolder(), false);
        assertEquals(0, icon.getFolder().mFolderPagedView.getCurrentPage());
        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Color.RED, firstPreviewColor(icon));
    }
}
