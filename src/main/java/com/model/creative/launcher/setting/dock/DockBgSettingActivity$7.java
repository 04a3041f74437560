/*
 * Receives the color chosen in the dock color picker and applies it to the page: stores it as the
 * activity's color, redraws the swatch, then updates whichever preview background is in use, the
 * Bezier drawable through a full refresh or the shape drawable's color directly.
 */
package com.model.creative.launcher.setting.dock;

import android.preference.Preference;

import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;

import unnamed.ColorSwatchDrawable;

final class DockBgSettingActivity$7 implements Preference.OnPreferenceChangeListener {
    final DockBgSettingActivity owner;

    public DockBgSettingActivity$7(DockBgSettingActivity activity) {
        this.owner = activity;
    }

	@Override // android.preference.Preference.OnPreferenceChangeListener
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		// The color currently in effect is compared, so picking back the saved color after
		// an unsaved change still updates mColor.
		if (DockBgSettingActivity.getColor(this.owner) == ((Integer) newValue).intValue()) {
            return true;
        }
        DockBgSettingActivity.setColor(this.owner, (Integer) newValue);
        DockBgSettingActivity.getColorIcon(this.owner).setImageDrawable(new ColorSwatchDrawable(this.owner.getResources(), ((Integer) newValue).intValue(), 1));
        // With IS_IOS_LAUNCHER the visible background is the Bezier drawable, which updateDrawable
        // rebuilds from mColor, transparency and the auto-color flag.
        if (Utilities.IS_IOS_LAUNCHER) {
            DockBgSettingActivity.refreshDrawable(this.owner);
            return true;
        }
        DockBgSettingActivity.getDrawable(this.owner).setColor(DockBgSettingActivity.getColor(this.owner));
        return true;
	}
}
