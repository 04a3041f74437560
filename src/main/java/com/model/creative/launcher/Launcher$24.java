/*
 * On click, reads the stored checkbox's state and passes it to Launcher.tidyIcons with the held
 * launcher.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.CheckBox;

final class Launcher$24 implements View.OnClickListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    public Launcher$24(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.tidyIconWithRarely = checkBox;
    }

    @Override
    public final void onClick(View view) {
        boolean isChecked = this.tidyIconWithRarely.isChecked();
        Launcher.tidyIcons(this.launcher, isChecked);
    }
}
