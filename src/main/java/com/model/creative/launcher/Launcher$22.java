/*
 * Saves the tidy-icon setting whenever a toggle changes, and copies the new state onto the stored
 * checkbox.
 */
package com.model.creative.launcher;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.model.creative.launcher.setting.data.SettingData;

final class Launcher$22 implements CompoundButton.OnCheckedChangeListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    public Launcher$22(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.tidyIconWithRarely = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingData.setTidyIconWithRarely(this.launcher, z);
        this.tidyIconWithRarely.setChecked(z);
    }
}
