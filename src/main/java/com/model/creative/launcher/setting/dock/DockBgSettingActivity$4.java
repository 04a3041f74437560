/*
 * Same pattern as the height and bottom-margin listener, for the corner radius bar (mode 0) and
 * the width margin bar (any other mode). Both snap to their default when within 5 steps, store a
 * scale in the activity and redraw: corner changes rebuild the background, width changes reapply
 * the margins.
 */
package com.model.creative.launcher.setting.dock;

import android.widget.SeekBar;

final class DockBgSettingActivity$4 implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects the corner bar, anything else the width-margin bar; fixed at construction.
     */
    public final int mode;
    final DockBgSettingActivity owner;

    public DockBgSettingActivity$4(DockBgSettingActivity activity, int mode) {
        this.mode = mode;
        this.owner = activity;
    }

    private final void onStartTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$4(SeekBar seekBar) {
    }

    private final void onStopTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$4(SeekBar seekBar) {
    }

    private final void onStartTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$6(SeekBar seekBar) {
    }

    private final void onStopTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$6(SeekBar seekBar) {
    }

	@Override // android.widget.SeekBar.OnSeekBarChangeListener
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (this.mode) {
		    case 0:
                // Snap zone around default 70: any progress from 66 to 74 becomes 70.
                if (Math.abs(progress - DockBgSettingActivity.getCornerSeekBar(this.owner).getDefaultProgress()) < 5) {
                    progress = DockBgSettingActivity.getCornerSeekBar(this.owner).getDefaultProgress();
                    DockBgSettingActivity.getCornerSeekBar(this.owner).setProgress(progress);
                }
                // Maps 0-100 onto a corner scale of 0-0.5 of the dock height; the default 70 gives
                // 0.35, so a 200 px dock gets a 70 px radius.
                DockBgSettingActivity.setDockCornerScale(this.owner, (0.5f * progress) / 100 + 0);
                DockBgSettingActivity.refreshDrawable(this.owner);
                return;
            default:
                if (Math.abs(progress - DockBgSettingActivity.getWidthMarginSeekBar(this.owner).getDefaultProgress()) < 5) {
                    progress = DockBgSettingActivity.getWidthMarginSeekBar(this.owner).getDefaultProgress();
                    DockBgSettingActivity.getWidthMarginSeekBar(this.owner).setProgress(progress);
                }
                // Progress 0-300 becomes a 0-3 multiplier; 150 puts 1.5 times the default margin
                // on each side.
                DockBgSettingActivity.setWidthMarginScale(this.owner, progress / 100f);
                DockBgSettingActivity.refreshMargin(this.owner);
                return;
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		switch (this.mode) {
		    default:
				onStartTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$6(seekBar);
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		switch (this.mode) {
		    default:
				onStopTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$6(seekBar);
		}
	}
}
