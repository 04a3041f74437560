/*
 * The action number picks what a click does. Action 0 checks the right radio button of a
 * CustomStatePreference, whose listener turns night mode on. Any other value dismisses the dialog
 * returned by MaterialListPreference.getDialog.
 */
package com.model.creative.launcher.setting.sub;

import android.preference.Preference;
import android.view.View;

// Shared listener: action 0 serves CustomStatePreference, the other values MaterialListPreference.
final class CustomStatePreference$4 implements View.OnClickListener {
    public final int action;
    final Preference target;

    public CustomStatePreference$4(Preference preference, int action) {
        this.action = action;
        this.target = preference;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((CustomStatePreference) this.target).mRightButton.setChecked(true);
                return;
            // Here the target must be a MaterialListPreference, or the cast throws
            // ClassCastException.
            default:
                MaterialListPreference.getDialog((MaterialListPreference) this.target).dismiss();
        }
    }
}
