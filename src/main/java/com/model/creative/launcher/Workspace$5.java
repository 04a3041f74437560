/*
 * Listens for double taps and flings on the workspace. A double tap runs gesture action 7, or
 * opens the gesture settings screen when that gesture is off. A fling that is more vertical than
 * horizontal runs the swipe-up or swipe-down action, unless overview mode is on.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.model.creative.launcher.setting.pref.ABCGestureAndButtonsPrefActivity;
import com.model.creative.launcher.util.UIUtil;

final class Workspace$5 extends GestureDetector.SimpleOnGestureListener {

    final Workspace workspace;

    public Workspace$5(Workspace workspace) {
        this.workspace = workspace;
    }

    @Override
    public boolean onDoubleTap(MotionEvent arg5) {
        // When `canHandleDoubleTap` is false, nothing runs and the call only falls through to
        // `super`.
        if (Workspace.canHandleDoubleTap(this.workspace)) {
            if (Workspace.mDoubleTapGestureOn) {
                UIUtil.startGestureAction(7, this.workspace.mLauncher, 0, null, null);
            } else {
                int state = ABCGestureAndButtonsPrefActivity.sState;
                this.workspace.mLauncher.startActivity(new Intent(this.workspace.mLauncher, ABCGestureAndButtonsPrefActivity.class));
            }
        }

        // `SimpleOnGestureListener.onDoubleTap` returns false, so the double tap is reported as
        // not consumed even after an action ran.
        return super.onDoubleTap(arg5);
    }

    /** A fling mostly upwards is the swipe-up gesture (3), mostly downwards the swipe-down (4). */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Example: `velocityX` 300 and `velocityY` -1200 is vertical with a negative Y (upward),
        // so swipe-up runs and true is returned. A fling with horizontal speed equal to or above
        // vertical speed falls through to `super`.
        if (Math.abs(velocityY) > Math.abs(velocityX) && !this.workspace.isInOverviewMode()
                && this.workspace.mLauncher != null) {
            UIUtil.startGestureAction(velocityY < 0 ? UIUtil.GESTURE_SWIPE_UP : UIUtil.GESTURE_SWIPE_DOWN,
                    this.workspace.mLauncher, 0, null, null);
            return true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
