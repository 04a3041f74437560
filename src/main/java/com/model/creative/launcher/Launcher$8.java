/*
 * Sets the height of the top inset view to the display cutout's safe top inset and lays out its
 * parent again. Nothing changes when there is no cutout or the inset is zero.
 */
package com.model.creative.launcher;

import android.view.DisplayCutout;
import android.view.ViewGroup;

final class Launcher$8 implements Runnable {
    @Override
    public final void run() {
        try {
            DisplayCutout cutout = launcher.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (cutout != null) {
                int safeInsetTop = cutout.getSafeInsetTop();
                if (safeInsetTop > 0) {
                    ((ViewGroup.MarginLayoutParams)Launcher.getTopInsetView(launcher).getLayoutParams()).height = safeInsetTop;
                    Launcher.getTopInsetParent(launcher).requestLayout();
                }
            }
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }

    public Launcher$8(Launcher launcher1) {
        launcher = launcher1;
    }

    final Launcher launcher;
}
