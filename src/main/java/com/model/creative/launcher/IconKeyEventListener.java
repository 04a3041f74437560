package com.model.creative.launcher;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling for a container of icons; the type tells which (1 is the dock). The arrow keys are
 * left to the framework's focus search, which moves between the focusable icons.
 */
public class IconKeyEventListener implements View.OnKeyListener {
    private final int mType;

    public IconKeyEventListener(int type) {
        mType = type;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
