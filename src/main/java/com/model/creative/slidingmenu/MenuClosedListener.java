/*
 * When the menu closes, refreshes the activity's back handling and, if a sidebar fragment exists,
 * detaches and hides its news view unless DisplayUtils.keepNewsView is set. It then stops the
 * sidebar clock by clearing its ticking flag and removing its pending tick runnable. Any exception
 * during this cleanup is ignored, so the close callback always returns normally.
 */
package com.model.creative.slidingmenu;

import android.view.View;
import android.view.ViewGroup;

import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;

import unnamed.ClockWidget;
import unnamed.DisplayUtils;
import unnamed.MenuClosedCallback;
import unnamed.SidebarFragment;

public final class MenuClosedListener implements MenuClosedCallback {

    public final BaseActivity activity;

    public MenuClosedListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMenuClosed() {
        activity.refreshMenuBackEnabled();
        SidebarFragment mFrag = activity.mFrag;
        if (mFrag != null) {
            try {
                if (!DisplayUtils.keepNewsView) {
                    View mNewsView = mFrag.newsView;
                    if (mNewsView != null) {
                        ViewGroup parent = ((ViewGroup) mNewsView.getParent());
                        if (parent != null) {
                            // The view is removed only when it has a parent, but it is set to GONE
                            // either way.
                            parent.removeView(mFrag.newsView);
                        }
                        mNewsView.setVisibility(View.GONE);
                    }
                }
                SidebarLayoutCustom sidebar = mFrag.sidebarLayout;
                if (sidebar != null) {
                    ClockWidget clockWidget = sidebar.clockWidget;
                    if (clockWidget != null) {
                        clockWidget.ticking = false;
                        clockWidget.removeCallbacks(clockWidget.tickRunnable);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
