package com.model.creative.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "Privacy" link of the first-run terms text. No file holds the address of that page (nor does
 * the settings' about page, LauncherSetting), so a tap opens nothing.
 */
final class LauncherLoadingTermsView$3 extends ClickableSpan {
    final LauncherLoadingTermsView termsView;

    public LauncherLoadingTermsView$3(LauncherLoadingTermsView view) {
        this.termsView = view;
    }

    @Override
    public void onClick(View widget) {
    }
}
