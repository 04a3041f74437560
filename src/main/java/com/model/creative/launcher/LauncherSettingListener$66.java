/*
 * Intercepts launcher model changes with a confirmation dialog instead of applying them directly.
 */
package com.model.creative.launcher;

import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.DialogThemes;

final class LauncherSettingListener$66
  implements Preference.OnPreferenceChangeListener
{
  final LauncherSetting setting;
  
  public LauncherSettingListener$66(LauncherSetting setting)
  {
    this.setting = setting;
  }
  
  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue)
  {
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.setting, DialogThemes.getDialogTheme(this.setting));
    builder.setTitle(2131952985);
    builder.setMessage(2131952841);
    // The positive button hands the pending value to LauncherSettingListener$66$1; the negative
    // button has no listener, so cancelling leaves the model unchanged.
    builder.setPositiveButton(2131952995, new LauncherSettingListener$66$1(this, newValue, this)).setNegativeButton(2131951842, null).show();
    // Returning false rejects the change here, so the preference only changes through the dialog's
    // positive button.
    return false;
  }
}
