/*
 * Listens to two dock seek bars, chosen by mode: 0 for dock height and any other value for bottom
 * margin. Each change snaps to the bar's default when within 5 steps of it, converts progress to a
 * scale stored in the activity, then redraws the background or reapplies margins; a height change
 * also resizes the preview. Touch start and stop do nothing.
 */
package com.model.creative.launcher.setting.dock;

import android.view.ViewGroup;
import android.widget.SeekBar;

final class DockBgSettingActivity$3 implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed at construction; the activity passes 0 for the height bar and 1 for the bottom-margin
     * bar.
     */
    public final int mode;
    final DockBgSettingActivity owner;

    public DockBgSettingActivity$3(DockBgSettingActivity activity, int mode) {
        this.mode = mode;
        this.owner = activity;
    }

    private final void onStartTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$3(SeekBar seekBar) {
    }

    private final void onStopTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$3(SeekBar seekBar) {
    }

    private final void onStartTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$5(SeekBar seekBar) {
    }

    private final void onStopTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$5(SeekBar seekBar) {
    }

	@Override // android.widget.SeekBar.OnSeekBarChangeListener
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (this.mode) {
		    case 0:
                // Snap zone: with default 39, progress 42 becomes 39, and setProgress then calls
                // this method again with 39, which passes straight through.
                if (Math.abs(progress - DockBgSettingActivity.getHeightSeekBar(this.owner).getDefaultProgress()) < 5) {
                    progress = DockBgSettingActivity.getHeightSeekBar(this.owner).getDefaultProgress();
                    DockBgSettingActivity.getHeightSeekBar(this.owner).setProgress(progress);
                }
                // Maps 0-100 onto 0.67-1.5; the default 39 gives about 0.99, the inverse of the
                // conversion in onCreate.
                DockBgSettingActivity.setDockHeightScale(this.owner, (0.83f * progress) / 100 + 0.67f);
                DockBgSettingActivity.refreshDrawable(this.owner);
                ViewGroup.MarginLayoutParams lp = DockBgSettingActivity.getLayoutParams(this.owner);
                // New preview height is the scaled dock plus the navigation bar strip, e.g. a 200
                // px default at scale 1.2 with a 48 px bar gives 288.
                int height = (int) (DockBgSettingActivity.getDockHeightScale(this.owner) * DockBgSettingActivity.getDockDefaultHeight(this.owner));
                lp.height = DockBgSettingActivity.getNavBarHeight(this.owner) + height;
                DockBgSettingActivity.getPreviewRecyclerView(this.owner).setLayoutParams(DockBgSettingActivity.getLayoutParams(this.owner));
			    return;
            default:
                if (Math.abs(progress - DockBgSettingActivity.getBottomMarginSeekBar(this.owner).getDefaultProgress()) < 5) {
                    progress = DockBgSettingActivity.getBottomMarginSeekBar(this.owner).getDefaultProgress();
                    DockBgSettingActivity.getBottomMarginSeekBar(this.owner).setProgress(progress);
                }
                // Progress 0-300 becomes a 0-3 multiplier of the default bottom margin; 100 keeps
                // it unchanged.
                DockBgSettingActivity.setBottomMarginScale(this.owner, progress / 100f);
                DockBgSettingActivity.refreshMargin(this.owner);
                return;
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		switch (this.mode) {
		    default:
				onStartTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$3(seekBar);
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		switch (this.mode) {
		    default:
				onStopTrackingTouch$com$model$creative$launcher$setting$dock$DockBgSettingActivity$3(seekBar);
		}
	}
}
