package com.model.creative.launcher.notificationbadge;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The badge settings' "more apps": every app but those of the default list (the packages in
 * "extra_app_list"), in name order, each with the box that chooses whether it shows its badge.
 */
public class SetMoreAppsShowBadgeActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The settings look of the default list (DefaultBadgeAppsActivity).
        setTheme(SettingData.getNightModeEnable(this) ? R.style.SettingsThemeMaterialDark
                : R.style.SettingsThemeMaterialNormal);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_badge_app_layout);
        ArrayList<String> shown = getIntent().getStringArrayListExtra("extra_app_list");
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (AppInfo app : LauncherAppState.getInstance(this).getModel().mBgAllAppsList.data) {
            if (shown == null || !shown.contains(app.componentName.getPackageName())) {
                apps.add(app);
            }
        }
        Collections.sort(apps, LauncherModel.getAppNameComparator());
        RecyclerView list = findViewById(R.id.default_badge_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BadgeAppListAdapter(this, apps, true));
    }
}
