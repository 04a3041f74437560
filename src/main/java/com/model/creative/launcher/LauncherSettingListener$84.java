/*
 * Wraps an existing click listener behind the same unlock check used for preference changes. The
 * wrapped listener runs, and the click counts as handled, only when the feature is unlocked or
 * PrimeUtils.isPrimeLocked returns false.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.util.AppUtil;

import unnamed.PrimeUtils;

final class LauncherSettingListener$84
  implements Preference.OnPreferenceClickListener
{
  final Context context;
  final Preference.OnPreferenceClickListener oldListener;
  
  public LauncherSettingListener$84(Context context, Preference.OnPreferenceClickListener oldListener)
  {
    this.context = context;
    this.oldListener = oldListener;
  }
  
  @Override
  public final boolean onPreferenceClick(Preference preference)
  {
    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
    if (AppUtil.isFeatureUnlock(this.context))
    {
      if (this.oldListener != null) {
        // The wrapped listener's own return value is ignored, and a null wrapped listener is
        // skipped.
        this.oldListener.onPreferenceClick(preference);
      }
      return true;
    }
    if (!PrimeUtils.isPrimeLocked((Activity)this.context))
    {
      if (this.oldListener != null) {
        this.oldListener.onPreferenceClick(preference);
      }
      return true;
    }
    // When locked, the wrapped listener is never called and the click is reported as unhandled.
    return false;
  }
}
