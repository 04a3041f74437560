package com.model.creative.launcher;

import android.view.KeyEvent;
import android.view.View;

/** Moves the focus between icons with the arrow keys. */
public class FocusHelper {

    /**
     * An arrow key on an icon of a paged strip moves the focus to the nearest icon that way; the
     * key's release is taken too. Other keys are left to the view.
     */
    static boolean handleAppsCustomizeKeyEvent(View v, int keyCode, KeyEvent e) {
        int direction;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                direction = View.FOCUS_LEFT;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                direction = View.FOCUS_RIGHT;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                direction = View.FOCUS_UP;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                direction = View.FOCUS_DOWN;
                break;
            default:
                return false;
        }
        if (e.getAction() == KeyEvent.ACTION_DOWN) {
            View next = v.focusSearch(direction);
            if (next != null) {
                next.requestFocus(direction);
            }
        }
        return true;
    }

    /**
     * A tab of a tab strip: left and right move the focus to the tab beside it in the strip, down
     * leaves the strip towards the content below; the key's release is taken too. Other keys are
     * left to the view.
     */
    static boolean handleTabKeyEvent(AccessibleTabView v, int keyCode, KeyEvent e) {
        if (!(v.getParent() instanceof android.view.ViewGroup)) {
            return false;
        }
        android.view.ViewGroup strip = (android.view.ViewGroup) v.getParent();
        int index = strip.indexOfChild(v);
        View next;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                next = index > 0 ? strip.getChildAt(index - 1) : null;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                next = index < strip.getChildCount() - 1 ? strip.getChildAt(index + 1) : null;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                next = v.focusSearch(View.FOCUS_DOWN);
                break;
            default:
                return false;
        }
        if (e.getAction() == KeyEvent.ACTION_DOWN && next != null) {
            next.requestFocus();
        }
        return true;
    }
}
