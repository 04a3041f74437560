package com.model.creative.launcher.setting.pref;

import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.R;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.Comparator;

/**
 * The drawer's sort orders, one checked at a time: by name, newest or oldest install first, most
 * used first, or by icon colour. The choice is stored in SettingData.setAppsSort; the drawer
 * applies it when it next lists its apps (getComparator).
 */
public class DrawerSortPreference extends PreferenceFragment {
    /** The stored values of the rows below, in the same order as R.array.drawer_sort_entries. */
    static final int[] SORT_VALUES = {0, 1, 2, 4, 5};

    /**
     * The drawer order of a stored sort value: 1 and 2 install time newest and oldest first, 3 the
     * user's own order (DrawerResortManager), 4 most used first, 5 icon colour, anything else by
     * name.
     */
    public static Comparator<ItemInfo> getComparator(Context context) {
        switch (SettingData.getAppsSort(context)) {
            case 1:
                return LauncherModel.APP_INSTALL_TIME_DES_COMPARATOR;
            case 2:
                return LauncherModel.APP_INSTALL_TIME_ASC_COMPARATOR;
            case 3:
                return new unnamed.CustomOrderComparator(context);
            case 4:
                return DrawerSortByFavoriteManager.getInstance(context).getComparator();
            case 5:
                return LauncherModel.APP_COLOR_COMPARATOR;
            default:
                return LauncherModel.getAppNameComparator();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getActivity();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        setPreferenceScreen(screen);
        CharSequence[] titles = getResources().getTextArray(R.array.drawer_sort_entries);
        int current = SettingData.getAppsSort(context);
        for (int i = 0; i < SORT_VALUES.length; i++) {
            final int value = SORT_VALUES[i];
            CheckBoxPreference row = new CheckBoxPreference(context);
            row.setKey("pref_apps_sort_" + value);
            row.setPersistent(false);
            row.setTitle(titles[i]);
            screen.addPreference(row);
            row.setChecked(value == current || (i == 0 && !isListed(current)));
            row.setOnPreferenceChangeListener((preference, newValue) -> {
                // The checked row stays checked: another row must be picked instead.
                if (!(Boolean) newValue) {
                    return false;
                }
                SettingData.setAppsSort(context, value);
                for (int j = 0; j < screen.getPreferenceCount(); j++) {
                    if (screen.getPreference(j) != preference) {
                        ((CheckBoxPreference) screen.getPreference(j)).setChecked(false);
                    }
                }
                return true;
            });
        }
    }

    private static boolean isListed(int value) {
        for (int v : SORT_VALUES) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
