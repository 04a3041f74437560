package com.welrovan.theme.store;

import android.widget.PopupWindow;

/** A closed popup; kind 1: the theme tab's tag filter, whose list then reloads by the kept tags. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final int kind;
    private final Object target;

    public PopupDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss() {
        if (kind == 1) {
            new Thread(new TagLoadTask((NewThemeTabActivity) target, false, 1)).start();
        }
    }
}
