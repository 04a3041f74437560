/*
 * Relays sliding-menu open and slide-distance events to the activity's sidebar fragment and, when
 * the desktop color is fully transparent, fades the menu background in step with the slide.
 * Exceptions thrown by the fragment are swallowed, so they cannot break the menu's callbacks.
 */
package com.model.creative.slidingmenu;

import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.MenuHolder;
import unnamed.SidebarFragment;
import unnamed.SlidingMenuCallback;

public final class ActivityMenuListener implements MenuHolder, SlidingMenuCallback {

    public final BaseActivity activity;

    public ActivityMenuListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuOpened() {
        activity.refreshMenuBackEnabled();
        SidebarFragment mFrag = activity.mFrag;
        if (mFrag != null) {
            try {
                mFrag.onMenuOpened();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDistanceChanged(float distance) {
        SidebarFragment mFrag = activity.mFrag;
        if (mFrag != null) {
            try {
                mFrag.onSlideDistance(distance);
            } catch (Exception ignored) {
            }
        }
        // tempAlpha is the alpha of the desktop color set by setDesktopColorWallpaper, so only a
        // zero-alpha color is faded here; a distance of -540 on a 1080-pixel-wide menu gives 540 *
        // 255 / 1080 = 127.5, stored as 127.
        if (activity.tempAlpha == 0) {
            View menu = activity.getSlidingMenu();
            activity.mBackgroundAlpha = (int) (Math.abs(distance) * 255 / menu.getWidth());
            Drawable drawable = menu.getBackground();
            if (drawable != null) {
                drawable.setAlpha(activity.mBackgroundAlpha);
            }
        }
    }
}
