/*
 * TextView that lets FocusHelper.handleTabKeyEvent claim key presses and releases first, falling
 * back to TextView handling only when the helper does not.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

public class AccessibleTabView extends TextView {
    public AccessibleTabView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public AccessibleTabView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    public final boolean onKeyDown(int n, final KeyEvent keyEvent) {
        // A handled event returns true without reaching TextView; the int n is reused to hold the
        // boolean result.
        if (!FocusHelper.handleTabKeyEvent(this, n, keyEvent)) {
            n = (super.onKeyDown(n, keyEvent) ? 1 : 0);
        }
        else {
            n = 1;
        }
        return n != 0;
    }

    public final boolean onKeyUp(int n, final KeyEvent keyEvent) {
        if (!FocusHelper.handleTabKeyEvent(this, n, keyEvent)) {
            n = (super.onKeyUp(n, keyEvent) ? 1 : 0);
        }
        else {
            n = 1;
        }
        return n != 0;
    }
}
