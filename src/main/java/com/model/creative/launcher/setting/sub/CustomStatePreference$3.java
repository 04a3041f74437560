/*
 * A tap on the light preview checks the left radio button, whose own listener then clears night
 * mode.
 */
package com.model.creative.launcher.setting.sub;

import android.view.View;

final class CustomStatePreference$3 implements View.OnClickListener {
    final CustomStatePreference target;

    public CustomStatePreference$3(CustomStatePreference preference) {
        this.target = preference;
    }

    @Override
    public final void onClick(View view) {
        this.target.mLeftButton.setChecked(true);
    }
}
