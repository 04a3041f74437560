package com.model.creative.launcher;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.model.creative.launcher.setting.pref.ABCGestureAndButtonsPrefActivity;
import com.model.creative.launcher.util.UIUtil;

final class Workspace$5 extends GestureDetector.SimpleOnGestureListener {

    final Workspace this$0;

    public Workspace$5(Workspace workspace) {
        this.this$0 = workspace;
    }

    @Override
    public boolean onDoubleTap(MotionEvent arg5) {
        // Double tap does nothing unless the workspace allows it at the moment.
        if (Workspace.canHandleDoubleTap(this.this$0)) {
            if (Workspace.mDoubleTapGestureOn) {
                // When the double-tap gesture is off, the gesture settings screen opens instead of
                // running the action.
                UIUtil.startGestureAction(7, this.this$0.mLauncher, 0, null, null);
            } else {
                int state = ABCGestureAndButtonsPrefActivity.sState;
                this.this$0.mLauncher.startActivity(new Intent(this.this$0.mLauncher, ABCGestureAndButtonsPrefActivity.class));
            }
        }

        // The superclass result is returned whether or not the tap was handled.
        return super.onDoubleTap(arg5);
    }

    /** A fling mostly upwards is the swipe-up gesture (3), mostly downwards the swipe-down (4). */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityY) > Math.abs(velocityX) && !this.this$0.isInOverviewMode()
                && this.this$0.mLauncher != null) {
            UIUtil.startGestureAction(velocityY < 0 ? UIUtil.GESTURE_SWIPE_UP : UIUtil.GESTURE_SWIPE_DOWN,
                    this.this$0.mLauncher, 0, null, null);
            return true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
