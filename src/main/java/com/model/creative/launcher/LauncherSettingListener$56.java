/*
 * A click listener that writes whether the persistent search bar checkbox is ticked into the
 * stored settings of the settings screen it was built with.
 */
package com.model.creative.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.setting.data.SettingData;

final class LauncherSettingListener$56
  implements Preference.OnPreferenceClickListener
{
  final LauncherSetting setting;
  /**
   * On each click the state is read from this checkbox, not from the clicked preference argument.
   */
  final CheckBoxPreference pref_persistent_search_bar;
  
  public LauncherSettingListener$56(LauncherSetting setting, CheckBoxPreference searchBarPreference)
  {
    this.setting = setting;
    this.pref_persistent_search_bar = searchBarPreference;
  }
  
  @Override
  public final boolean onPreferenceClick(Preference preference)
  {
    // Copies the checkbox state into stored settings; returning false leaves the click unconsumed.
    if (this.pref_persistent_search_bar.isChecked())
    {
      SettingData.setShowSearchBar(this.setting, true);
      return false;
    }
    SettingData.setShowSearchBar(this.setting, false);
    return false;
  }
}
