/*
 * Gates a preference change behind the feature unlock. The new value is accepted when AppUtil
 * reports the feature unlocked, and otherwise only when PrimeUtils.isPrimeLocked returns false.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.util.AppUtil;

import unnamed.PrimeUtils;

final class LauncherSettingListener$83
  implements Preference.OnPreferenceChangeListener
{
  final Context context;
  
  public LauncherSettingListener$83(Context context)
  {
    this.context = context;
  }
  
  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue)
  {
    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
    if (AppUtil.isFeatureUnlock(this.context)) {
      return true;
    }
    // The context must be an Activity, or the cast throws; returning false leaves the preference
    // unchanged.
    return !PrimeUtils.isPrimeLocked((Activity)this.context);
  }
}
