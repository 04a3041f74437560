/*
 * Empty dismiss listener for the default-launcher dialog, so closing it triggers nothing.
 */
package com.model.creative.launcher.setting.pref;

import android.content.DialogInterface;

final class DesktopPrefActivity$1$1 implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }

    public DesktopPrefActivity$1$1() {
    }
}
