/*
 * Tests folder colours and whether labels can be read. The first test sets the purchase flag,
 * opens the folder and picks the third spinner entry to open the colour picker. It types a dark
 * ARGB hex, then a light one, and expects SettingData to store each colour, with label colour -1
 * for the dark one and opaque black for the light one. A new home must then show that black on the
 * folder's first app. The second test opens the folder on the default look and after each of three
 * themes applied by broadcast. Each checked text must reach a contrast ratio of at least 4.5
 * against the folder background composited over black and over white.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.SimpleSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.FileUriUtils;

/** Folder colour: a paid user picks the open folder's colour; the label follows it. */
@RunWith(RobolectricTestRunner.class)
public class FolderColorTest {

    @Before
    public void installApps() {
        // Runs before each test, so both tests start from the apps TestApps.install sets up.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void paidUserPicksFolderColourAndLabelTakesTheContrastingColour() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The purchase as the billing client records it.
        FileUriUtils.setOneTimePurchased(launcher);
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SimpleSpinner spinner = Folder.getSpinner(icon.getFolder());
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = spinner.getDropDownList().getListView();
        // Position 2 of the spinner's list is the colour entry; the item id passed comes from the
        // same adapter position.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, list.getItemIdAtPosition(2));
        shadowOf(Looper.getMainLooper()).idle();

        // The colour picker: a dark colour typed in, then OK.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // findEditText walks the dialog's view tree, so the hex field is found without knowing its
        // id.
        EditText hex = findEditText(picker.getWindow().getDecorView());
        // Eight hex digits: alpha FF followed by 202020, an opaque dark grey.
        hex.setText("FF202020");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF202020, SettingData.getFolderBackgroundColor(launcher));
        // -1 is 0xFFFFFFFF as an int, opaque white, the label colour stored for the dark
        // background.
        assertEquals(-1, SettingData.getFolderIconLabelColor(launcher));

        // A light colour turns the label black.
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is fetched again after the spinner reopens instead of reusing the earlier
        // reference.
        list = spinner.getDropDownList().getListView();
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, list.getItemIdAtPosition(2));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // An alpha of 0x40 is 64 of 255, about a quarter opacity, yet the expected label colour is
        // still black.
        findEditText(second.getWindow().getDecorView()).setText("40F0F0F0");
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x40F0F0F0, SettingData.getFolderBackgroundColor(launcher));
        assertEquals(0xFF000000, SettingData.getFolderIconLabelColor(launcher));

        // The home screen started next shows the folder's apps with black labels.
        FolderIcon again = (FolderIcon) FolderTest.iconLabelled(
                LauncherTest.startHome().getWorkspace().getScreenWithId(1), "Folder");
        // Child 0 of the open folder's cell layout is its first app; its text colour shows the
        // stored label colour reached the new launcher's views.
        BubbleTextView app = (BubbleTextView) again.getFolder().mContent.getShortcutsAndWidgets().getChildAt(0);
        assertEquals(0xFF000000, app.getCurrentTextColor());
    }

    /** An open folder's labels read on the default folder and on the folder colour each theme sets. */
    @Test
    public void openFolderLabelsReadOnTheDefaultAndEachThemesFolderColour() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        assertLabelsRead(launcher);
        for (String theme : new String[] {"Ocean World", "Day", "Night"}) {
            // Night mode is switched on only for the theme named Night and switched off for the
            // other two.
            SettingData.setNightModeEnable(launcher, theme.equals("Night"));
            // The theme change is sent as a broadcast carrying the package and theme name as
            // extras. Idling the looper delivers it, and waitForBind then waits for the launcher
            // before the labels are checked again.
            launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_APPLY_THEME")
                    .putExtra("EXTRA_THEME_PKG", "com.model.creative.launcher").putExtra("EXTRA_THEME_NAME", theme));
            shadowOf(Looper.getMainLooper()).idle();
            DesktopSettingsTest.waitForBind(launcher);
            assertLabelsRead(launcher);
        }
    }

    /**
     * Opens the folder: its first app's label, its name and its menu read at 4.5:1 or better
     * whatever the wallpaper behind.
     */
    private static void assertLabelsRead(Launcher launcher) {
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Folder folder = icon.getFolder();
        // The cast requires the folder background to be a ColorDrawable; its colour can carry
        // alpha, which is why it is composited over each wallpaper below.
        int background = ((ColorDrawable) folder.getBackground()).getColor();
        for (TextView text : new TextView[] {(BubbleTextView) folder.mContent.getShortcutsAndWidgets().getChildAt(0),
                folder.mFolderName, Folder.getSpinner(folder)}) {
            // Each text is checked twice, with the background composited over a black wallpaper
            // and over a white one.
            for (int wallpaper : new int[] {Color.BLACK, Color.WHITE}) {
                assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(),
                        ColorUtils.compositeColors(background, wallpaper)) >= 4.5);
            }
        }
        // Closing the folder lets the next call open it again with a click.
        launcher.closeFolder();
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null if the tree has none,
     * in which case the caller's setText throws.
     */
    private static EditText findEditText(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = findEditText(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
