package com.model.creative.launcher.setting.pref;

import android.widget.SeekBar;

import com.model.creative.launcher.LauncherSetting;

/**
 * Icon size seek bar: on release the thumb snaps to the nearest 10% step the desktop grid allows.
 */
final class DesktopPrefActivity$8 implements SeekBar.OnSeekBarChangeListener {
    final DesktopPrefActivity activity;

    public DesktopPrefActivity$8(DesktopPrefActivity desktopPrefActivity) {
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
        seekBar.setProgress(LauncherSetting.getStanderProgressLimited(this.activity, seekBar,
                DesktopPrefActivity.getIconPart(this.activity)));
    }
}
