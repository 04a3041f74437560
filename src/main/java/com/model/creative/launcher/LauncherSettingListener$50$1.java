package com.model.creative.launcher;

import android.content.DialogInterface;

final class LauncherSettingListener$50$1
  implements DialogInterface.OnDismissListener
{
  final LauncherSettingListener$7 this$1;
  
  public LauncherSettingListener$50$1(LauncherSettingListener$7 clickListener)
  {
    this.this$1 = clickListener;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    // Refreshes the summary only when the flag is set, then always sets the flag back to true so
    // the next dismissal refreshes again.
    if (LauncherSetting.getIsUpdataDefaultLauncherSummarry(this.this$1.this$0)) {
      LauncherSetting.refreshDefaultLauncherSummary(this.this$1.this$0);
    }
    LauncherSetting.setUpdataDefaultLauncherSummarry(this.this$1.this$0, true);
  }
}
