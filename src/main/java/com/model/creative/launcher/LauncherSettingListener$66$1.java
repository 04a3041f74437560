/*
 * Positive-button handler of the launcher model confirmation dialog built by
 * LauncherSettingListener$66. It marks the launcher for restart, switches the stored model, and
 * then writes the chosen value into pref_launcher_model.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.preference.Preference;
import android.text.TextUtils;

import com.model.creative.launcher.setting.data.SettingData;

final class LauncherSettingListener$66$1
  implements DialogInterface.OnClickListener
{
  final LauncherSettingListener$66 changeListener;
  final Object newValue;
  final Preference.OnPreferenceChangeListener listener;
  
  public LauncherSettingListener$66$1(LauncherSettingListener$66 changeListener, Object newValue, Preference.OnPreferenceChangeListener listener)
  {
    this.changeListener = changeListener;
    this.newValue = newValue;
    this.listener = listener;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    LauncherSetting setting = this.changeListener.setting;
    Object newValue = this.newValue;
    CharSequence model = (CharSequence)newValue;
    // The result of these model checks is not used.
    if (!TextUtils.equals(model, "launcher_model_normal")
        && !TextUtils.equals(model, "launcher_model_normal_heart")
        && !TextUtils.equals(model, "launcher_model_normal_circle")
        && !TextUtils.equals(model, "launcher_model_s10")) {
      TextUtils.equals(model, "launcher_model_ios");
    }
    LauncherSetting.mRestartLauncher = true;
    // newValue must be a String here; the same object was cast to CharSequence above.
    SettingData.switchLauncherModel(setting, (String)newValue);
    // The change listener is detached while setValue writes the model and then re-attached. The
    // listener restored is the one passed to the constructor, which LauncherSettingListener$66
    // supplies as itself, so later user changes still go through the confirmation dialog.
    setting.pref_launcher_model.setOnPreferenceChangeListener(null);
    setting.pref_launcher_model.setValue((String)newValue);
    setting.pref_launcher_model.setOnPreferenceChangeListener(this.listener);
  }
}
