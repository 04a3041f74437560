/*
 * Snaps the text size seek bars to fixed steps while they move. Mode 0 drives the desktop label
 * size and every other mode drives the folder label size. Each change is compared with the
 * progress stored on LauncherSetting; when they differ, the value from getStanderProgress is
 * stored and written back to the bar.
 */
package com.model.creative.launcher;

import android.widget.SeekBar;

final class LauncherSettingListener$78
  implements SeekBar.OnSeekBarChangeListener
{
  public final int mode;
  final LauncherSetting setting;
  
  public LauncherSettingListener$78(LauncherSetting setting, int mode)
  {
    this.mode = mode;
    this.setting = setting;
  }
  
  @Override
  public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
  {
    switch (this.mode)
    {
    case 0: 
      // The inequality guard ends the re-entry caused by setProgress: once the snapped value is
      // stored, the repeated callback sees equal progress and returns.
      if (LauncherSetting.getDesktopTextProgress(this.setting) != progress)
      {
        LauncherSetting.setDesktopTextProgress(this.setting, LauncherSetting.getStanderProgress(bar, LauncherSetting.getTextSizePart(this.setting)));
        bar.setProgress(LauncherSetting.getDesktopTextProgress(this.setting));
      }
      return;
    default: 
      if (LauncherSetting.getFolderTextProgress(this.setting) != progress)
      {
        LauncherSetting.setFolderTextProgress(this.setting, LauncherSetting.getStanderProgress(bar, LauncherSetting.getTextSizePart(this.setting)));
        bar.setProgress(LauncherSetting.getFolderTextProgress(this.setting));
      }
      return;
    }
  }
  
  @Override
  public final void onStartTrackingTouch(SeekBar bar)
  {
    // Touch start and stop do nothing in any mode.
    switch (this.mode) {}
  }
  
  @Override
  public final void onStopTrackingTouch(SeekBar bar)
  {
    switch (this.mode) {}
  }
}
