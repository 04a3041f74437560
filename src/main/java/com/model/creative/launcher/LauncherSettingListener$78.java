package com.model.creative.launcher;

import android.widget.SeekBar;

final class LauncherSettingListener$78
  implements SeekBar.OnSeekBarChangeListener
{
  public final int mode;
  final LauncherSetting this$0;
  
  public LauncherSettingListener$78(LauncherSetting setting, int mode)
  {
    this.mode = mode;
    this.this$0 = setting;
  }
  
  @Override
  public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
  {
    switch (this.mode)
    {
    case 0: 
      // When the progress differs from the stored value, it is snapped to a step and written back;
      // the next callback then matches and stops.
      if (LauncherSetting.getDesktopTextProgress(this.this$0) != progress)
      {
        LauncherSetting.setDesktopTextProgress(this.this$0, LauncherSetting.getStanderProgress(bar, LauncherSetting.getTextSizePart(this.this$0)));
        bar.setProgress(LauncherSetting.getDesktopTextProgress(this.this$0));
      }
      return;
    default: 
      if (LauncherSetting.getFolderTextProgress(this.this$0) != progress)
      {
        LauncherSetting.setFolderTextProgress(this.this$0, LauncherSetting.getStanderProgress(bar, LauncherSetting.getTextSizePart(this.this$0)));
        bar.setProgress(LauncherSetting.getFolderTextProgress(this.this$0));
      }
      return;
    }
  }
  
  @Override
  public final void onStartTrackingTouch(SeekBar bar)
  {
    // Empty switches: touch start and stop have no effect in any mode.
    switch (this.mode) {}
  }
  
  @Override
  public final void onStopTrackingTouch(SeekBar bar)
  {
    switch (this.mode) {}
  }
}
