/*
 * Mirror of the auto-color listener for the custom-color radio: checking it turns auto color off,
 * unchecks the auto radio, re-enables the swatch and transparency controls and redraws the
 * preview.
 */
package com.model.creative.launcher.setting.dock;

import android.widget.CompoundButton;

final class DockBgSettingActivity$2 implements CompoundButton.OnCheckedChangeListener {
    final DockBgSettingActivity owner;

    public DockBgSettingActivity$2(DockBgSettingActivity activity) {
        this.owner = activity;
    }

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Ignores programmatic changes such as the setChecked done by the auto-color listener.
		if (buttonView.isPressed()) {
            // The stored flag is the inverse of this radio: checked custom means enableAutoColor
            // is false.
            DockBgSettingActivity.setEnableAutoColor(this.owner, !isChecked);
            DockBgSettingActivity.getAutoColor(this.owner).setChecked(DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.getColorIcon(this.owner).setEnabled(!DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.getAlphaSeekBarTitle(this.owner).setEnabled(!DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.getAlphaSeekBar(this.owner).setEnabled(!DockBgSettingActivity.isEnableAutoColor(this.owner));
            DockBgSettingActivity.refreshDrawable(this.owner);
		}
	}
}
