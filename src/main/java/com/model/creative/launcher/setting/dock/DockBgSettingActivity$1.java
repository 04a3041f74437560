/*
 * Reacts to the user tapping the auto-color radio, which is wired only when IS_IOS_LAUNCHER is
 * set: it stores the choice in the activity, checks the custom-color radio opposite to it,
 * disables the swatch and transparency controls while auto color is on, and redraws the preview.
 */
package com.model.creative.launcher.setting.dock;

import android.widget.CompoundButton;

final class DockBgSettingActivity$1 implements CompoundButton.OnCheckedChangeListener {
    final DockBgSettingActivity owner;

    public DockBgSettingActivity$1(DockBgSettingActivity activity) {
        this.owner = activity;
    }

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only presses count, so setChecked calls made on this button by the sibling listener
		// cannot loop back here.
		if (buttonView.isPressed()) {
            DockBgSettingActivity.setEnableAutoColor(this.owner, isChecked);
            DockBgSettingActivity.getCustomColor(this.owner).setChecked(!DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.getColorIcon(this.owner).setEnabled(!DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.getAlphaSeekBarTitle(this.owner).setEnabled(!DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.getAlphaSeekBar(this.owner).setEnabled(!DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.refreshDrawable(this.owner);
		}
	}
}
