/*
 * Drives the folder's super-folder config screen end to end against a local resource server that
 * setUp starts and tearDown stops. The open helper starts the screen through the launcher as the
 * quick action would, and waitFor and row poll the main looper and force the list's layout so
 * asynchronous loads and list rows can be checked. The tests pick a gesture, a grid and a
 * background, then check the result intent, the per-folder stored settings, the list kept for when
 * the server is gone, Cancel, and the folder's look on the home screen after a restart.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.FolderSuperConfigActivity$BgItem;
import com.model.creative.launcher.gmail.GmailContract$Labels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A folder's super-folder looks are chosen, stored and handed back to the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SuperFolderConfigTest {
    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // Configs read by an earlier test belong to that test's app files.
        Request.requestMap.clear();
        // The server's address goes into the system property before any screen starts, so every
        // request made during the test reaches this server.
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /**
     * Polls at most 2400 times with 25 ms sleeps, about 60 seconds in all, idling the main looper
     * each round so results posted back from background work get delivered; the final assert fails
     * the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lays the list out tall enough that every row has a view. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView only binds rows it lays out, and findViewHolderForAdapterPosition gives
        // null for the others; a 1080x6000 exact layout makes every row here exist. Each call lays
        // the list out again, so calling it after a click returns the rebound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the config screen for the home screen's folder as quick action 108 does. */
    static FolderSuperConfigActivity open(Launcher launcher, FolderInfo info) {
        // The intent carries no extras, so the folder reaches the screen only through this static
        // field, which must be set before the start.
        FolderSuperConfigActivity.sFolderInfo = info;
        launcher.startActivityForResult(new Intent(launcher, FolderSuperConfigActivity.class), 24204);
        // Robolectric records the start instead of running it; the recorded intent is built into a
        // live activity, and setup takes it through create, start and resume.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FolderSuperConfigActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(FolderSuperConfigActivity.class, started).setup().get();
    }

    @Test
    public void gestureGridAndBackgroundAreChosenStoredAndReturned() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        FolderInfo info = icon.getFolderInfo();
        FolderSuperConfigActivity activity = open(launcher, info);
        // The preview holds one item per folder app: the home screen's folder has two, and a 4x1
        // card has room for four.
        assertEquals(info.contents.size(), activity.getFolderSuperLayout().getBinding().superFolderRv.getAdapter().getItemCount());

        // The server's list arrives: title, gesture, grid title, 4x1, 4x2, background title, and
        // the backgrounds this version reads (the version-3 one is left out).
        waitFor(() -> activity.getItems().size() == 8);
        assertEquals(View.GONE, activity.getBinding().loading.getVisibility());
        assertEquals("Ocean", ((FolderSuperConfigActivity$BgItem) activity.getItems().get(6)).getSuperFolderBgItem().getName());
        assertEquals("Forest", ((FolderSuperConfigActivity$BgItem) activity.getItems().get(7)).getSuperFolderBgItem().getName());

        RecyclerView list = activity.getBinding().configRv;
        // Row 1 is the gesture choice, with open-by-click checked by default.
        RadioGroup gesture = (RadioGroup) row(list, 1);
        assertEquals(R.id.click_open, gesture.getCheckedRadioButtonId());
        ((RadioButton) gesture.findViewById(R.id.swipe_open)).performClick();
        assertTrue(activity.getSwipeOpenGesture());

        // Row 4 is the 4x2 grid: choosing it sets spanY to 2 and moves the selection off row 3,
        // the 4x1 grid.
        row(list, 4).performClick();
        assertEquals(2, activity.getFolderSuperLayout().getSpanY());
        assertTrue(((android.widget.TextView) row(list, 4).findViewById(R.id.grid_tv)).isSelected());
        assertFalse(((android.widget.TextView) row(list, 3).findViewById(R.id.grid_tv)).isSelected());

        // Row 7 is the Forest background; its picture is fetched in the background, so the test
        // waits until the screen holds the chosen item and its file exists on disk.
        row(list, 7).performClick();
        waitFor(() -> activity.getFolderBgItem() != null);
        assertEquals("Forest", activity.getFolderBgItem().getName());
        assertTrue(new File(activity.getFolderBgItem().getFilePath()).exists());
        assertNotNull(activity.getFolderSuperLayout().getBinding().superFolderBg.getDrawable());

        // The real OK button: its listener is ViewClickListener kind 9.
        activity.getBinding().ok.performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries the folder's id as an int together with the chosen span, 4 by 2.
        assertEquals((int) info.id, shadow.getResultIntent().getIntExtra("folder_id", -1));
        assertEquals(4, shadow.getResultIntent().getIntExtra("spanX", 0));
        assertEquals(2, shadow.getResultIntent().getIntExtra("spanY", 0));
        // Idling runs whatever the OK path posted before the stored settings are read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GmailContract$Labels.isSuperFolderSwipeOpenGesture(launcher, (int) info.id));
        assertEquals("Forest", GmailContract$Labels.getSuperFolderBgItem(launcher, (int) info.id).getName());
        // The stored gesture is keyed by folder id: the next id up keeps the default, false.
        assertFalse(GmailContract$Labels.isSuperFolderSwipeOpenGesture(launcher, (int) info.id + 1));
    }

    @Test
    public void backgroundListIsKeptForWhenTheServerIsGone() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderInfo info = ((FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder")).getFolderInfo();
        FolderSuperConfigActivity first = open(launcher, info);
        waitFor(() -> first.getItems().size() == 8);
        first.finish();
        // With the server stopped and the in-memory request map cleared, only the kept copy of the
        // list can fill the second screen.
        this.server.stop();
        Request.requestMap.clear();

        // The kept copy answers at once; the failed refresh leaves it in place.
        FolderSuperConfigActivity second = open(launcher, info);
        assertEquals(8, second.getItems().size());
        assertEquals(View.GONE, second.getBinding().loading.getVisibility());
        // The pause and idle give the failed refresh time to come back; the list must still hold
        // all 8 items.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, second.getItems().size());
        // The first screen was finished without OK, so its gesture was never stored and the
        // default holds.
        assertFalse(second.getSwipeOpenGesture());
    }

    /** A folder of more apps than the card has cells shows as many as its cells hold, also after a grid change. */
    @Test
    public void theCardShowsOnlyTheAppsItsCellsHold() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderInfo info = ((FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder")).getFolderInfo();
        IconCache cache = LauncherAppState.getInstance(launcher).getIconCache();
        // Three more apps join the folder's two, giving the 5 checked below.
        launcher.addAppsToFolder(info, List.of(
                new ShortcutInfo(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), cache),
                new ShortcutInfo(new ComponentName("com.android.camera", "com.android.camera.CameraLauncher"), cache),
                new ShortcutInfo(new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), cache)), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, info.contents.size());

        FolderSuperConfigActivity activity = open(launcher, info);
        RecyclerView.Adapter<?> shown = activity.getFolderSuperLayout().getBinding().superFolderRv.getAdapter();
        // The preview starts as a 4x1 card: four of the five apps.
        assertEquals(4, shown.getItemCount());
        waitFor(() -> activity.getItems().size() == 8);
        // The card shows the smaller of the app count and its cells: 4x1 gives min(5, 4) = 4, and
        // 4x2 gives min(5, 8) = 5, so all five show.
        row(activity.getBinding().configRv, 4).performClick();
        assertEquals(2, activity.getFolderSuperLayout().getSpanY());
        assertEquals(5, shown.getItemCount());
    }

    /** The real Cancel button (ClickDispatcher2 kind 7) closes the screen and stores nothing. */
    @Test
    public void cancelDropsTheChanges() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderInfo info = ((FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder")).getFolderInfo();
        FolderSuperConfigActivity activity = open(launcher, info);
        waitFor(() -> activity.getItems().size() == 8);
        ((RadioButton) row(activity.getBinding().configRv, 1).findViewById(R.id.swipe_open)).performClick();
        assertTrue(activity.getSwipeOpenGesture());

        activity.getBinding().cancel.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GmailContract$Labels.isSuperFolderSwipeOpenGesture(launcher, (int) info.id));
    }

    /** A super folder made one cell again shows its preview, not the old card. */
    @Test
    public void aSuperFolderBackToOneCellShowsItsPreview() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        // A 2x2 span makes the folder a super folder whose card is visible.
        assertTrue(icon.applySuperSpan(2, 2));
        assertEquals(View.VISIBLE, icon.getSuperLayout().getVisibility());

        assertTrue(icon.applySuperSpan(1, 1));
        assertEquals(View.VISIBLE, icon.mPreview.getVisibility());
        // Once back at one cell the card is either removed or hidden, so both cases pass.
        assertTrue(icon.getSuperLayout() == null || icon.getSuperLayout().getVisibility() != View.VISIBLE);
    }

    /** The config result turns the home screen's folder into a 4x2 card; a new start keeps it. */
    @Test
    public void resultShowsTheFolderAsSuperFolderAfterRestart() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        FolderInfo info = icon.getFolderInfo();
        FolderSuperConfigActivity activity = open(launcher, info);
        waitFor(() -> activity.getItems().size() == 8);
        RecyclerView list = activity.getBinding().configRv;
        row(list, 4).performClick();
        row(list, 6).performClick();
        waitFor(() -> activity.getFolderBgItem() != null);
        activity.getBinding().ok.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The result is handed to the launcher as the system would deliver it, with the screen's
        // own intent as the request.
        shadowOf(launcher).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(4, lp.cellHSpan);
        assertEquals(2, lp.cellVSpan);
        assertEquals(View.VISIBLE, icon.getSuperLayout().getVisibility());
        assertEquals(info.contents.size(), icon.getSuperLayout().getBinding().superFolderRv.getAdapter().getItemCount());
        assertNotNull(icon.getSuperLayout().getBinding().superFolderBg.getDrawable());
        // A tap on the card opens the folder.
        icon.getSuperLayout().performClick();
        assertTrue(info.opened);
        // The folder is closed again so the launcher is back on the home screen before the
        // restart.
        launcher.closeFolder();

        // Pending database writes are flushed first, so the second launcher loads the stored 4x2
        // span and background.
        FolderTest.flushDb();
        Launcher again = LauncherTest.startHome();
        FolderIcon kept = (FolderIcon) FolderTest.iconLabelled(again.getWorkspace().getScreenWithId(1), "Folder");
        assertEquals(4, ((CellLayout.LayoutParams) kept.getLayoutParams()).cellHSpan);
        assertEquals(2, kept.getFolderInfo().spanY);
        assertEquals(4, kept.getSuperLayout().getSpanX());
        // The background drawable is checked only after idling, once the restarted launcher has
        // run its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(kept.getSuperLayout().getBinding().superFolderBg.getDrawable());
    }
}
