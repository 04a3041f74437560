package com.model.creative.launcher;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves the focus between the icons of a page with the left and right arrow keys. The type
 * tells where the icons sit; 1 is the dock.
 */
public class IconKeyEventListener implements View.OnKeyListener {
    private final int mType;

    public IconKeyEventListener(int type) {
        mType = type;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || !(v.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) v.getParent();
        int index = parent.indexOfChild(v);
        int next;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            next = index - 1;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            next = index + 1;
        } else {
            return false;
        }
        if (next < 0 || next >= parent.getChildCount()) {
            return false;
        }
        return parent.getChildAt(next).requestFocus();
    }
}
