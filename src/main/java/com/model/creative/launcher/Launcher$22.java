package com.model.creative.launcher;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.model.creative.launcher.setting.data.SettingData;

final class Launcher$22 implements CompoundButton.OnCheckedChangeListener {
    final Launcher launcher;
    final CheckBox val$tidyIconWithRarely;

    public Launcher$22(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.val$tidyIconWithRarely = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Saves the setting, then mirrors the new state onto the captured checkbox.
        SettingData.setTidyIconWithRarely(this.launcher, z);
        this.val$tidyIconWithRarely.setChecked(z);
    }
}
