/*
 * Collects system UI visibility flags for light status and navigation bars, and build ORs them
 * into one int, giving 0 when nothing was added.
 */
package com.model.creative.launcher.setting.pref;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;

public final class SysBarSetter {

    private final ArrayList<Integer> integerArrayList = new ArrayList<>();

    /**
     * Order and duplicates don't change the result because flags are ORed; with both light flags
     * on API 26+, 8192 | 16 gives 8208.
     */
    public final int build() {
        int result = 0;
        for (Integer flag : integerArrayList) {
            result |= flag;
        }
        return result;
    }

    public final void lightNavigationBar() {
        // Below API 26 this flag is not available, so nothing is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        } else {
            integerArrayList.add(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public final void lightStatusBar() {
        // Below API 23 the light status flag is not available, so nothing is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        } else {
            integerArrayList.add(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
