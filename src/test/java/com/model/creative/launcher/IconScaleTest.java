/*
 * Checks that the icon scale dialogs store their choice and that icons are then drawn at it. This
 * covers the desktop icon size from the desktop settings page and the drawer icon scale in
 * portrait and in landscape. Each test opens a settings page, taps the scale row, moves the
 * dialog's seek bar and confirms with the positive button. It then reads the stored value, the row
 * summary and the icon bounds of a fresh home screen or drawer.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.Preference;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The desktop icon size and the drawer icon scale: OK of the scale dialogs. */
@RunWith(RobolectricTestRunner.class)
public class IconScaleTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks OK and idles the main looper, so whatever the click posts has run before the asserts.
     */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void desktopIconSizeChosenInSettingsShowsOnHome() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        BubbleTextView icon = (BubbleTextView) page.getShortcutsAndWidgets().getChildAt(0, 0);
        // The icon's drawn width before any change is the base for the scaled width checked at the
        // end.
        int before = icon.getIcon().getBounds().width();

        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        // The desktop manager entry starts DesktopPrefActivity, which is built here from the
        // started intent.
        SettingsHubTest.tap(setting, "pref_manager_desktop");
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        Preference scale = desktop.findPreference("pref_desktop_icon_scale");
        assertEquals("100%", scale.getSummary().toString());

        DesktopSettingsTest.tapRow(desktop.getListView(), scale);
        AlertDialog dialog = latestDialog();
        SeekBar bar = dialog.findViewById(R.id.icon_scale_seekbar);
        // 100% is step 4 of 8 on the 0..160 bar.
        assertEquals(80, bar.getProgress());
        // Progress 120 is step 6, and with step 4 at 100% each step of 20 adds 10%, so 120 means
        // 120% and a stored scale of 1.2.
        bar.setProgress(120);
        ok(dialog);
        assertFalse(dialog.isShowing());
        assertEquals(1.2f, SettingData.getDesktopIconScale(desktop), 0.001f);
        assertEquals("120%", scale.getSummary().toString());

        // The home screen started next draws its icons 1.2 times as large.
        Launcher rebuilt = LauncherTest.startHome();
        BubbleTextView again = (BubbleTextView) rebuilt.getWorkspace().getScreenWithId(1)
                .getShortcutsAndWidgets().getChildAt(0, 0);
        // The expected width truncates before × 1.2 to an int, because bounds widths are whole
        // pixels.
        assertEquals((int) (before * 1.2f), again.getIcon().getBounds().width());
    }

    @Test
    public void drawerIconScaleIsStoredAndSizesDrawerIcons() throws Exception {
        ABCDrawerPrefActivity drawer = DrawerSettingsTest.openDrawerSettings();
        float scaleBefore = SettingData.getDrawerIconScalePort(drawer);
        // Dividing the current drawer icon size by the current scale gives the unscaled size, so
        // the final check holds whatever scale the drawer started with.
        float plainSize = Utilities.getIconSize(drawer, 2) / scaleBefore;
        Preference scale = drawer.findPreference("pref_drawer_icon_scale");
        // There are two rounds: the first moves the bar and confirms, and the second reopens the
        // dialog and confirms it untouched. Both must leave the scale at 1.2.
        for (int time = 0; time < 2; time++) {
            DesktopSettingsTest.tapRow(drawer.getListView(), scale);
            AlertDialog dialog = latestDialog();
            SeekBar bar = dialog.findViewById(R.id.icon_scale_seekbar);
            // The drawer bar runs 0..100 in 8 steps of 12 from 60%: 120% is step 6. Opened again,
            // the bar stands there and OK untouched keeps it.
            if (time == 0) {
                bar.setProgress(72);
            }
            assertEquals(72, bar.getProgress());
            assertEquals("120%", ((android.widget.TextView) dialog.findViewById(R.id.icon_scale_value)).getText().toString());
            ok(dialog);
            assertEquals(1.2f, SettingData.getDrawerIconScalePort(drawer), 0.001f);
            assertEquals("120%", scale.getSummary().toString());
        }

        // The drawer's grid shows its apps at the drawer icon size.
        Launcher launcher = (Launcher) LauncherModel.getCallbacksRef(LauncherAppState.getInstance(drawer).getModel()).get();
        launcher.sendBroadcast(new android.content.Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        com.model.creative.launcher.list.PinnedHeaderListView list = launcher.getAppLibrary().findViewById(R.id.category_list);
        BubbleTextView icon = list.getAdapter().getView(0, null, list).findViewById(1000);
        // The width is compared within 1 px, since the bounds are whole pixels while plainSize ×
        // 1.2 is a float.
        assertEquals(plainSize * 1.2f, icon.getIcon().getBounds().width(), 1f);
    }

    @Test
    @Config(qualifiers = "land")
    public void drawerIconScaleChosenInLandscapeSizesLandscapeDrawerIcons() throws Exception {
        ABCDrawerPrefActivity drawer = DrawerSettingsTest.openDrawerSettings();
        // The size is read before any change, so it is the landscape size at the starting scale.
        float plainSize = Utilities.getIconSize(drawer, 2);
        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_drawer_icon_scale"));
        AlertDialog dialog = latestDialog();
        ((SeekBar) dialog.findViewById(R.id.icon_scale_seekbar)).setProgress(36);
        ok(dialog);
        // Turned sideways the phone keeps a scale of its own for the drawer, and its icons take it.
        assertEquals(0.9f, SettingData.getDrawerIconScaleLand(drawer), 0.001f);
        assertEquals(1f, SettingData.getDrawerIconScalePort(drawer), 0.001f);
        assertEquals(plainSize * 0.9f, Utilities.getIconSize(drawer, 2), 1f);
    }
}
