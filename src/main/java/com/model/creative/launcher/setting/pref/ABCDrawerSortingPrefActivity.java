/*
 * Host activity for the drawer sorting preferences. It picks a theme from the stored launcher
 * model and night-mode settings, sets a container layout, and on first creation adds a
 * DrawerSortPreference fragment into main_content.
 */
package com.model.creative.launcher.setting.pref;

import android.os.Bundle;

import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

public class ABCDrawerSortingPrefActivity extends ToolbarActivity {

    @Override
    public final void setTitleIconColor(int color) {
        // The incoming color is always replaced with -1, the ARGB int for opaque white, so the
        // title icons stay white whatever the caller passes.
        color = -1;
        super.setTitleIconColor(color);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String currentLauncherModel = SettingData.getLauncherModel(this);
        boolean nightModeEnabled = SettingData.getNightModeEnable(this);
        // Only the three normal models, ios and s10 choose a theme; any other model keeps the
        // activity's existing theme. Normal models switch to dark only when night mode and the
        // night-mode drawer are both on. The theme is set before setContentView so the inflated
        // layout uses it.
        switch (currentLauncherModel) {
            case "launcher_model_normal_heart":
            case "launcher_model_normal_circle":
            case "launcher_model_normal":
                if (nightModeEnabled && SettingData.getNightModeDrawer(this)) {
                    setTheme(R.style.Theme_DrawerSortPrefActivity_Launcher_Style_Normal_Dark);
                }
                break;
            case "launcher_model_ios":
                if (nightModeEnabled) {
                    setTheme(R.style.Theme_DrawerSortPrefActivity_Launcher_Style_iOS_Dark);
                } else {
                    setTheme(R.style.Theme_DrawerSortPrefActivity_Launcher_Style_iOS);
                }
                break;
            case "launcher_model_s10":
                if (nightModeEnabled) {
                    setTheme(R.style.Theme_DrawerSortPrefActivity_Launcher_Style_LG_Dark);
                } else {
                    setTheme(R.style.Theme_DrawerSortPrefActivity_Launcher_Style_LG);
                }
                break;
            default:
        }

        setContentView(R.layout.abc_created_activity);
        DrawerSortPreference s = new DrawerSortPreference();
        // The fragment is added with a fixed tag on first create only; on recreation it is restored.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.main_content, s, "DRAWER_SORT_PREF_ACTIVITY").commit();
        }
    }
}
