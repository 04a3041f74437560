/*
 * Dismiss handler for the prompt shown by action 14 of LauncherSettingListener$7. It refreshes the
 * default launcher summary only when the setting's update flag is already set, and then always
 * sets that flag to true.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;

final class LauncherSettingListener$50$1
  implements DialogInterface.OnDismissListener
{
  final LauncherSettingListener$7 clickListener;
  
  public LauncherSettingListener$50$1(LauncherSettingListener$7 clickListener)
  {
    this.clickListener = clickListener;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    if (LauncherSetting.getIsUpdataDefaultLauncherSummarry(this.clickListener.setting)) {
      LauncherSetting.refreshDefaultLauncherSummary(this.clickListener.setting);
    }
    LauncherSetting.setUpdataDefaultLauncherSummarry(this.clickListener.setting, true);
  }
}
