/*
 * Snaps size seek bars to discrete steps, choosing the target by mode. Modes 0 and 1 adjust
 * LauncherSetting's standard and limited size progress, and any other mode adjusts the drawer
 * title size of ABCDrawerPrefActivity. The host activity must match the mode, or the cast throws
 * ClassCastException. Each branch stores and pushes back a snapped value only when the reported
 * progress differs from the stored one, which stops setProgress from re-entering endlessly.
 */
package com.model.creative.launcher;

import android.widget.SeekBar;

import com.model.creative.launcher.setting.pref.BaseSettingActivity;

final class LauncherSettingListener$79
  implements SeekBar.OnSeekBarChangeListener
{
  public final int mode;
  final BaseSettingActivity activity;
  
  public LauncherSettingListener$79(BaseSettingActivity activity, int mode)
  {
    this.mode = mode;
    this.activity = activity;
  }
  
  @Override
  public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
  {
    switch (this.mode)
    {
    case 0: 
    {
      LauncherSetting setting = (LauncherSetting)this.activity;
      if (LauncherSetting.getStandardSizeProgress(setting) != progress)
      {
        LauncherSetting.setStandardSizeProgress(setting, LauncherSetting.getStanderProgress(bar, LauncherSetting.getSizePart(setting)));
        bar.setProgress(LauncherSetting.getStandardSizeProgress(setting));
      }
      return;
    }
    case 1: 
    {
      LauncherSetting setting = (LauncherSetting)this.activity;
      if (LauncherSetting.getLimitedSizeProgress(setting) != progress)
      {
        // The limited variant also passes the application context to compute its snapped value.
        LauncherSetting.setLimitedSizeProgress(setting, LauncherSetting.getStanderProgressLimited(setting.getApplicationContext(), bar, LauncherSetting.getSizePart(setting)));
        bar.setProgress(LauncherSetting.getLimitedSizeProgress(setting));
      }
      return;
    }
    default: 
    {
      ABCDrawerPrefActivity drawerActivity = (ABCDrawerPrefActivity)this.activity;
      if (ABCDrawerPrefActivity.getDrawerTitleSize(drawerActivity) != progress)
      {
        // Snap the current progress to the nearest title size step.
        int part = ABCDrawerPrefActivity.getTitlePart(drawerActivity);
        // getTitlePart must be positive and no larger than getMax(), or one of the integer
        // divisions below throws ArithmeticException.
        int step = bar.getMax() / part;
        int current = bar.getProgress();
        int index = current / step;
        int remainder = current % step;
        int halfStep = step / 2;
        // Worked example with max 100 and part 4: step is 25 and halfStep is 12. Progress 40 gives
        // index 1 and remainder 15, which rounds up to index 2, so newProgress is 100*2/4 = 50.
        int snappedIndex = remainder >= halfStep ? index + 1 : index;
        int newProgress = bar.getMax() * snappedIndex / part;
        // Results within half a step of either end are forced to exactly 0 or getMax().
        if (newProgress <= halfStep) {
          newProgress = 0;
        } else if (newProgress > bar.getMax() - halfStep) {
          newProgress = bar.getMax();
        }
        ABCDrawerPrefActivity.setDrawerTitleSize(drawerActivity, newProgress);
        bar.setProgress(ABCDrawerPrefActivity.getDrawerTitleSize(drawerActivity));
      }
      return;
    }
    }
  }
  
  @Override
  public final void onStartTrackingTouch(SeekBar bar)
  {
    switch (this.mode) {}
  }
  
  @Override
  public final void onStopTrackingTouch(SeekBar bar)
  {
    switch (this.mode) {}
  }
}
