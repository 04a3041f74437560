/*
 * Drives the folder's add-apps menu entry from start to finish under Robolectric. It opens the
 * folder labelled "Folder" on screen 1 and clicks the first spinner entry twice: once without the
 * one-time purchase flag and once with it. With the flag set, the launcher starts an activity for
 * result 72. The test builds the chooser from that same intent, ticks one more component and hands
 * the chooser's result back to the launcher itself. The folder must then hold one more item, and a
 * fresh home start after a database flush must still show it.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.widget.ListView;

import com.model.creative.launcher.widget.SimpleSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import unnamed.FileUriUtils;

/** Batch add from the folder menu: the app chooser's answer joins the folder. */
@RunWith(RobolectricTestRunner.class)
public class FolderAddAppsTest {

    @Before
    public void installApps() {
        // Runs before each test, so every test starts with TestApps.install applied to the fresh
        // Robolectric application.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Opens the folder and picks its menu's first entry, "add apps" (Folder$1 case 0). */
    private static void addAppsFromMenu(FolderIcon icon) {
        icon.performClick();
        // idleFor moves the main looper's clock 300 ms forward, so delayed posts from opening the
        // folder run before the spinner is looked up; a plain idle runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SimpleSpinner spinner = Folder.getSpinner(icon.getFolder());
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = spinner.getDropDownList().getListView();
        // The dropdown list is never laid out, so the row passed to the click is built directly by
        // the adapter for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidUserAddsAChosenAppToTheFolderAndItIsKept() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        FolderInfo info = icon.getFolderInfo();
        int before = info.contents.size();

        // Unpaid: the prime lock stays and no chooser opens.
        addAppsFromMenu(icon);
        // Null means nothing was started for a result, so the unpaid path stopped before any
        // chooser.
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
        // Closing the folder lets the next addAppsFromMenu open it again with an icon click.
        launcher.closeFolder();

        // The purchase as the billing client records it.
        FileUriUtils.setOneTimePurchased(launcher);
        addAppsFromMenu(icon);
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(72, started.requestCode);
        // The chooser is built from the started intent itself, so it reads the same extras the
        // launcher put there.
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started.intent)
                .setup().get();
        // The folder's own apps come ticked.
        assertEquals(before, chooser.mSelectApps.size());

        // The user ticks Camera; the done button (Hotseat$2 action 1) answers request 72 with the
        // ticked components.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.CameraLauncher");
        // The set is written directly in place of a tap on a row; the done click then reads it.
        chooser.mSelectApps.add(camera);
        chooser.findViewById(R.id.chose_apps_done).performClick();
        assertTrue(chooser.isFinishing());
        // Robolectric does not deliver the result by itself, so receiveResult passes the chooser's
        // code and data to the launcher under the request that started.intent belongs to.
        shadowOf(launcher).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, info.contents.size());
        // The new item sits at index before, the end of the old contents, so the items already
        // there keep their order.
        assertEquals(camera, info.contents.get(before).intent.getComponent());
        assertTrue(info.opened);

        // The flush comes before the new start, so the added item is in the database that the next
        // launcher loads.
        FolderTest.flushDb();
        FolderIcon kept = (FolderIcon) FolderTest.iconLabelled(LauncherTest.startHome().getWorkspace().getScreenWithId(1), "Folder");
        assertEquals(before + 1, kept.getFolderInfo().contents.size());
    }
}
