package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceScreen;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.drawable.BezierRoundCornerDrawable;
import com.model.creative.launcher.notificationbadge.DefaultBadgeAppsActivity;
import com.model.creative.launcher.notificationbadge.SetMoreAppsShowBadgeActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.dock.DockBgSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FileUriUtils;

import java.util.Arrays;

/** A paid user chooses the night look; the home screen started next takes the dark theme,
 * and its drawer the night search bar. The settings screens' toolbars read in either look. */
@RunWith(RobolectricTestRunner.class)
public class NightModeTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void paidUserChoosesNightAndHomeStartsDark() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        assertTrue(isLightTheme(launcher));
        assertEquals(launcher.getColor(R.color.search_bar_bg_image), drawerSearchBarColor(launcher));
        // The purchase as the billing client records it.
        FileUriUtils.setOneTimePurchased(launcher);
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);

        SettingsHubTest.tap(setting, "night_mode");
        // No prime offer: the night screen opens with the light look chosen.
        assertFalse(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog night = ((PreferenceScreen) setting.findPreference("night_mode")).getDialog();
        assertTrue(night.isShowing());
        RadioButton light = night.findViewById(R.id.leftButton);
        RadioButton dark = night.findViewById(R.id.rightButton);
        assertNotNull(dark);
        assertTrue(light.isChecked());

        dark.performClick();
        assertTrue(SettingData.getNightModeEnable(setting));
        assertFalse(light.isChecked());
        // Tapping the light preview goes back, the dark preview chooses night again.
        night.findViewById(R.id.lightPreview).performClick();
        assertFalse(SettingData.getNightModeEnable(setting));
        assertFalse(dark.isChecked());
        night.findViewById(R.id.darkPreview).performClick();
        assertTrue(SettingData.getNightModeEnable(setting));
        assertTrue(dark.isChecked() && !light.isChecked());

        // The home screen started next applies the dark theme of the normal model.
        Launcher next = LauncherTest.startHome();
        assertFalse(isLightTheme(next));
        // Its drawer's search bar takes the night colour.
        assertEquals(next.getColor(R.color.search_bar_bg), drawerSearchBarColor(next));
    }

    /** The badge apps, more apps and dock background screens: title and back arrow read on their toolbar. */
    @Test
    public void settingsToolbarTitleAndArrowReadInLightAndNight() throws Exception {
        LauncherTest.startHome();
        for (boolean night : new boolean[]{false, true}) {
            SettingData.setNightModeEnable(RuntimeEnvironment.getApplication(), night);
            for (Class<? extends ToolbarActivity> screen : Arrays.asList(DefaultBadgeAppsActivity.class,
                    SetMoreAppsShowBadgeActivity.class, DockBgSettingActivity.class)) {
                Toolbar toolbar = Robolectric.buildActivity(screen).setup().get().getMToolbar();
                int background = ((ColorDrawable) toolbar.getBackground()).getColor();
                TextView title = (TextView) toolbar.getChildAt(0);
                assertEquals(toolbar.getTitle(), title.getText());
                int arrow = ((PorterDuffColorFilter) toolbar.getNavigationIcon().getColorFilter()).getColor();
                String where = screen.getSimpleName() + (night ? " at night" : " by day");
                assertTrue(where, ColorUtils.calculateContrast(title.getCurrentTextColor(), background) >= 4.5);
                assertTrue(where, ColorUtils.calculateContrast(arrow, background) >= 4.5);
            }
        }
    }

    private static int drawerSearchBarColor(Launcher launcher) {
        launcher.showAllApps(true, true);
        return ((BezierRoundCornerDrawable) launcher.getAppLibrary().getAppListContainerView()
                .findViewById(R.id.search_bar_bg).getBackground()).getColor();
    }

    private static boolean isLightTheme(Launcher launcher) {
        TypedValue value = new TypedValue();
        return !launcher.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true)
                || value.data != 0;
    }
}
