/*
 * Sets the drawer's column count and label size through the drawer settings dialogs. It then opens
 * the app library and checks its recent-apps grid: five columns, labels scaled by 1.2, and icons
 * sized by the launcher's icon-size helper. The launcher started by the settings helper is fetched
 * back through the model's callback reference. One recorded launch gives the recent grid an item
 * to render.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the drawer settings set shows in the drawer (the app library's grid). */
@RunWith(RobolectricTestRunner.class)
public class DrawerLookTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void drawerGridLabelSizeAndIconScaleShowInTheLibrary() throws Exception {
        ABCDrawerPrefActivity drawer = DrawerSettingsTest.openDrawerSettings();
        // The grid row's own listener (ABCDrawerPrefActivity$2, mode 0) opens the grid dialog.
        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_drawer_grid_size"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_2)).setValue(5);
        // Picker 2 sets the columns here. OK applies the value, and the idle lets the posted grid
        // update land.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label size row opens a bar of 8 steps; its listener (LauncherSettingListener$79)
        // snaps a drag to the nearest step, and OK stores the size.
        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_drawer_text_size"));
        AlertDialog sizeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = sizeDialog.findViewById(R.id.icon_scale_seekbar);
        bar.setProgress(70);
        // Progress 70 is expected to be moved, as soon as it is set, to the sixth of the bar's
        // eight steps, in the bar's own units.
        assertEquals(bar.getMax() * 6 / 8, bar.getProgress());
        sizeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Step six is stored as a 1.2 factor and shown as 120% in the row's summary.
        assertEquals(1.2f, SettingData.getDrawerTextSize(drawer), 0.001f);
        assertEquals("120%", drawer.findPreference("pref_drawer_text_size").getSummary().toString());

        Launcher launcher = (Launcher) LauncherModel.getCallbacksRef(LauncherAppState.getInstance(drawer).getModel()).get();
        // Without a recorded launch the recent grid would have no item at position 0 for the
        // adapter to build below.
        launcher.getStats().addLaunch(LauncherAppState.getInstance(drawer).getModel().mBgAllAppsList.data.get(0).componentName);
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        GridView recent = launcher.getAppLibrary().findViewById(R.id.library_recent_grid);
        assertEquals(5, recent.getNumColumns());
        // A freshly inflated application view gives the unscaled label size to compare against.
        BubbleTextView plain = (BubbleTextView) launcher.getLayoutInflater().inflate(R.layout.application, recent, false);
        BubbleTextView icon = (BubbleTextView) recent.getAdapter().getView(0, null, recent);
        assertEquals(plain.getTextSize() * 1.2f, icon.getTextSize(), 0.01f);
        Drawable drawable = icon.getIcon();
        // The drawable's bounds, not the view's size, carry the drawer icon size that is checked.
        assertEquals(Utilities.getIconSize(launcher, 2), drawable.getBounds().width());
    }
}
