/*
 * Click handler for the hide-app notice. It removes the notice view from the drag layer, when
 * there is one, and clears the launcher's reference to it.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.CheckBox;

import com.model.creative.launcher.setting.data.SettingData;

final class Launcher$114 implements View.OnClickListener {
    final CheckBox checkBox;
    final Launcher launcher;

    public Launcher$114(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View v) {
        if (Launcher.dragLayerOf(this.launcher) != null) {
            Launcher.dragLayerOf(this.launcher).removeView(this.launcher.hideAppNotice);
            this.launcher.hideAppNotice = null;
        }
        // The notice is removed on every click. The setting that turns the notice off changes only
        // when the checkbox is checked, and an unchecked box leaves it as it was.
        if (this.checkBox.isChecked()) {
            SettingData.setIsShowHideAppNotice(this.launcher, false);
        }
    }
}
