package com.model.creative.launcher;

import android.content.DialogInterface;
import android.preference.Preference;
import android.text.TextUtils;

import com.model.creative.launcher.setting.data.SettingData;

final class LauncherSettingListener$66$1
  implements DialogInterface.OnClickListener
{
  final LauncherSettingListener$66 this$1;
  final Object val$newValue;
  final Preference.OnPreferenceChangeListener val$listener;
  
  public LauncherSettingListener$66$1(LauncherSettingListener$66 changeListener, Object newValue, Preference.OnPreferenceChangeListener listener)
  {
    this.this$1 = changeListener;
    this.val$newValue = newValue;
    this.val$listener = listener;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    LauncherSetting setting = this.this$1.this$0;
    Object newValue = this.val$newValue;
    CharSequence model = (CharSequence)newValue;
    // The result of these model checks is not used.
    if (!TextUtils.equals(model, "launcher_model_normal")
        && !TextUtils.equals(model, "launcher_model_normal_heart")
        && !TextUtils.equals(model, "launcher_model_normal_circle")
        && !TextUtils.equals(model, "launcher_model_s10")) {
      TextUtils.equals(model, "launcher_model_ios");
    }
    // Sets the restart flag before the model switch is stored.
    LauncherSetting.mRestartLauncher = true;
    SettingData.switchLauncherModel(setting, (String)newValue);
    // The listener is detached while the value is set so setValue does not reopen the confirmation
    // dialog; it is reattached afterwards.
    setting.pref_launcher_model.setOnPreferenceChangeListener(null);
    setting.pref_launcher_model.setValue((String)newValue);
    setting.pref_launcher_model.setOnPreferenceChangeListener(this.val$listener);
  }
}
