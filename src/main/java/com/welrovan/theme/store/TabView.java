/*
 * Gives a FrameLayout a set of show, hide, release, reload, state-restore, result and apply hooks
 * that tab subclasses can override. Every hook has an empty body here, so calling one on a plain
 * TabView has no effect.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TabView extends FrameLayout {
    public TabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
    }

    public void onHide() {
    }

    public void onRelease() {
    }

    public void onShow() {
    }

    public void reload() {
    }

    public void restoreState(Bundle bundle) {
    }

    public void setApply(String str) {
    }

    public TabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TabView(Context context) {
        super(context);
    }
}
