/*
 * Pads a settings screen's content view to clear the system bars. The larger of the status-bar and
 * cutout top insets goes to the owning activity's toolbar container when it has one, and otherwise
 * to the view itself. The navigation-bar insets pad the sides and the bottom.
 */
package com.model.creative.launcher.setting.pref;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

final class BaseSettingActivity$1 implements OnApplyWindowInsetsListener {
    final BaseSettingActivity owner;

    public BaseSettingActivity$1(final BaseSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insetsHolder) {
        final WindowInsetsCompat impl = insetsHolder;
        final Insets statusBars = impl.getInsets(1);
        final Insets cutout = impl.getInsets(128);
        final Insets navigationBars = impl.getInsets(2);
        final int bottom = navigationBars.bottom;
        int max = Math.max(statusBars.top, cutout.top);
        // When the toolbar container takes the top inset, the content needs none.
        if (this.owner.toolbarContainer != null) {
            this.owner.toolbarContainer.setPadding(navigationBars.left, max, navigationBars.right, 0);
            max = 0;
        }
        view.setPadding(navigationBars.left, max, navigationBars.right, bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insetsHolder;
    }
}
