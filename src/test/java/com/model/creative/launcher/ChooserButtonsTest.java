/*
 * Tests the app chooser (ABCChoseAppsActivity) as it is started for a result from a folder's add
 * request, the drawer-folder form and edit mode's folder tool. Each test takes the intent the
 * launcher started, builds the chooser from that intent with Robolectric, ticks rows and presses
 * done, then hands the chooser's result code and intent back through receiveResult, since the two
 * activities are not linked here. The checks then read the folder's contents and its stored
 * database rows.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.FileUriUtils;

/** The app chooser's rows (Hotseat$3 kind 2) and done button (Hotseat$2 kind 1), from a folder. */
@RunWith(RobolectricTestRunner.class)
public class ChooserButtonsTest {
    /**
     * The app the tests tick; row() fails if it has no row in the chooser's list.
     */
    private static final ComponentName CAMERA =
            new ComponentName("com.android.camera", "com.android.camera.CameraLauncher");

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Only rows already attached to the RecyclerView are scanned, so the chooser must be visible
     * and the main looper idled before this is called; a missing app throws AssertionError.
     */
    private static ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder row(RecyclerView list, ComponentName cn) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder holder =
                    (ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (cn.equals(holder.info.componentName)) return holder;
        }
        throw new AssertionError("no row " + cn);
    }

    @Test
    public void tickedAppJoinsTheFolderThroughTheDoneButton() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        FolderInfo info = icon.getFolderInfo();
        // The count before adding is also the index where the chosen app is expected to be
        // appended.
        int before = info.contents.size();
        FileUriUtils.setOneTimePurchased(launcher);
        launcher.requestAddAppsToFolder(info);
        // Holds both the intent and the request code the launcher started, and that intent is what
        // the chooser is built from.
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started.intent)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.findViewById(R.id.chose_apps_list);

        // A tap ticks Camera, a second tap unticks it, a third ticks it again.
        ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder camera = row(list, CAMERA);
        camera.itemView.performClick();
        assertTrue(camera.checkBox.isChecked());
        camera.itemView.performClick();
        assertFalse(chooser.mSelectApps.contains(CAMERA));
        assertFalse(camera.checkBox.isChecked());
        // After three taps Camera is ticked again, so the done button returns it as the one chosen
        // app.
        camera.itemView.performClick();

        chooser.findViewById(R.id.chose_apps_done).performClick();
        assertTrue(chooser.isFinishing());
        // Delivers the chooser's result to the launcher as if it had returned on its own.
        shadowOf(launcher).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
        // Advances the main looper by 300 ms so tasks posted with a delay up to that run before
        // the folder is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(before + 1, info.contents.size());
        assertEquals(CAMERA, info.contents.get(before).intent.getComponent());
    }

    /** The drawer-folder form (request 34) needs two apps: with one it stays open with a notice. */
    @Test
    public void drawerFolderFormNeedsTwoApps() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ArrayList<ComponentName> one = new ArrayList<>();
        one.add(CAMERA);
        // Starts the chooser with one app already selected.
        ABCChoseAppsActivity.startActivityForComponentNameResult(launcher, one, "Drawer folder");
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started.intent)
                .setup().get();
        // With one app selected, done leaves the chooser open and shows only the notice.
        chooser.findViewById(R.id.chose_apps_done).performClick();
        assertFalse(chooser.isFinishing());
        assertEquals(chooser.getString(R.string.cc_select_as_configured), ShadowToast.getTextOfLatestToast());

        // Added straight to the selection set because this chooser was never made visible, so it
        // has no rows to tap.
        chooser.mSelectApps.add(new ComponentName("com.android.email", "com.android.email.activity.Welcome"));
        chooser.findViewById(R.id.chose_apps_done).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The result carries both selected apps under the intent_key_apps extra.
        assertEquals(2, shadowOf(chooser).getResultIntent().getParcelableArrayListExtra("intent_key_apps").size());
    }

    /** Edit mode's folder tool (request 35): the two apps ticked make a folder on the page. */
    @Test
    public void folderToolMakesAFolderOfTheTickedApps() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        EditModePagedView strip = launcher.findViewById(R.id.edit_mode_paged_view);
        EditModeTest.stripEntry(strip, launcher.getString(R.string.pref_folder_title)).performClick();
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        // 35 is the request code the folder tool uses, as the file's test comment notes.
        assertEquals(35, started.requestCode);
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started.intent)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.findViewById(R.id.chose_apps_list);
        ComponentName email = new ComponentName("com.android.email", "com.android.email.activity.Welcome");
        row(list, CAMERA).itemView.performClick();
        row(list, email).itemView.performClick();
        chooser.findViewById(R.id.chose_apps_done).performClick();
        shadowOf(launcher).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Flushed so the folder's rows are in the database before rowsIn reads them.
        FolderTest.flushDb();

        CellLayout page = (CellLayout) launcher.getWorkspace().getChildAt(0);
        FolderInfo folder = null;
        for (int i = 0; i < page.getShortcutsAndWidgets().getChildCount(); i++) {
            android.view.View v = page.getShortcutsAndWidgets().getChildAt(i);
            // The folder is found as the folder icon with exactly two items; with several such
            // icons the last wins, and with none folder stays null and the checks below throw.
            if (v instanceof FolderIcon && ((FolderIcon) v).getFolderInfo().contents.size() == 2) {
                folder = ((FolderIcon) v).getFolderInfo();
            }
        }
        // The items follow the order of the taps: Camera first, then Email.
        assertEquals(CAMERA, folder.contents.get(0).intent.getComponent());
        assertEquals(email, folder.contents.get(1).intent.getComponent());
        assertEquals(2, FolderTest.rowsIn(folder.id).size());
    }
}
