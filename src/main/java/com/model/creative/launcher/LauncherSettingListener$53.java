/*
 * Updates the summary of the desktop vertical margin preference whenever its value changes, and
 * always accepts the change.
 */
package com.model.creative.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.setting.sub.IconListPreference;

final class LauncherSettingListener$53
  implements Preference.OnPreferenceChangeListener
{
  final LauncherSetting setting;
  final IconListPreference pref_desktop_vertical_margin;
  
  public LauncherSettingListener$53(LauncherSetting setting, IconListPreference marginPreference)
  {
    this.setting = setting;
    this.pref_desktop_vertical_margin = marginPreference;
  }
  
  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue)
  {
    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
    // newValue must be a String holding a decimal index into the resource string array, so "2"
    // picks the third entry; non-numeric or out-of-range text throws before the summary is
    // touched.
    String summary = this.setting.getResources().getStringArray(2130903060)[Integer.parseInt((String)newValue)];
    this.pref_desktop_vertical_margin.setSummary(summary);
    // Returning true lets the preference store the new value.
    return true;
  }
}
