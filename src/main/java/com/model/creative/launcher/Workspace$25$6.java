/*
 * Cancel click for the remove popup: it keeps the item by clearing the shared flag, showing the
 * anchor view again and closing the window.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.PopupWindow;

final class Workspace$25$6 implements View.OnClickListener {
    final /* synthetic */ boolean[] ensureRemove;
    final /* synthetic */ View anchorView;
    final /* synthetic */ PopupWindow window;

    public Workspace$25$6(boolean[] blArray, View view, PopupWindow popupWindow) {
        this.ensureRemove = blArray;
        this.anchorView = view;
        this.window = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        // The flag is cleared before dismiss. A dismiss listener that shares this array, such as
        // Workspace$25$5, then finds it false and skips removal.
        this.ensureRemove[0] = false;
        this.anchorView.setVisibility(View.VISIBLE);
        this.window.dismiss();
    }
}
