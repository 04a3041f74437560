package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.SimpleSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Folder menu: sort the open folder by name; colour is prime and stays locked. */
@RunWith(RobolectricTestRunner.class)
public class FolderMenuTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static void pick(SimpleSpinner spinner, int position) {
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spinner.getDropDownList().isShowing());
        ListView list = spinner.getDropDownList().getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles of the open folder's apps in reading order. */
    private static List<String> titles(Folder folder) {
        List<String> titles = new ArrayList<>();
        for (android.view.View v : folder.getItemsInReadingOrder()) {
            titles.add(String.valueOf(((ShortcutInfo) v.getTag()).title));
        }
        return titles;
    }

    @Test
    public void menuSortsTheFolderAndLocksColourForUnpaidUser() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Folder folder = icon.getFolder();
        FolderInfo info = folder.getInfo();
        // The user first drags the first app onto the second one's place, out of name order.
        assertTrue(folder.mContent.getShortcutsAndWidgets().getChildAt(0, 0).performLongClick());
        FolderTest.dragTo(launcher, folder.mContent.getShortcutsAndWidgets().getChildAt(1, 0), 300, true);
        List<String> sorted = new ArrayList<>(titles(folder));
        sorted.sort(String::compareToIgnoreCase);
        assertNotEquals(sorted, titles(folder));

        SimpleSpinner spinner = Folder.getSpinner(folder);
        pick(spinner, 1);
        // The open folder shows them in name order, and each has its new place stored.
        assertEquals(sorted, titles(folder));
        assertTrue(SettingData.getFolderSortSet(launcher).contains("" + info.id));
        FolderTest.flushDb();
        assertEquals(sorted.get(0), FolderTest.rowsIn(info.id).get(0).split("\\|")[0]);

        // Colour: an unpaid user is offered prime instead of the colour picker.
        int before = SettingData.getFolderBackgroundColor(launcher);
        pick(spinner, 2);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(R.string.prime_dialog_message),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        assertEquals(before, SettingData.getFolderBackgroundColor(launcher));
    }
}
