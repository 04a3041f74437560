/*
 * Lets the label size seek bar move freely while dragged and ignores every change until release.
 * On release, it overwrites the progress with what LauncherSetting.getStanderProgress computes
 * from the bar and the activity's title part.
 */
package com.model.creative.launcher.setting.pref;

import android.widget.SeekBar;

import com.model.creative.launcher.LauncherSetting;

/**
 * Label size seek bar: on release the thumb snaps to the nearest 10% step.
 */
final class DesktopPrefActivity$7 implements SeekBar.OnSeekBarChangeListener {
    final DesktopPrefActivity activity;

    public DesktopPrefActivity$7(DesktopPrefActivity desktopPrefActivity) {
        this.activity = desktopPrefActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.setProgress(LauncherSetting.getStanderProgress(seekBar,
                DesktopPrefActivity.getTitlePart(this.activity)));
    }
}
