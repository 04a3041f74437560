package com.model.creative.launcher.gesture;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * Turns the touch events it is handed into vertical flings: 3 for a fling up, 4 for a fling
 * down, reported to the listener when the finger lifts.
 */
public class FlingGesture {
    public static final int FLING_UP = 3;
    public static final int FLING_DOWN = 4;
    /** Speed in pixels per second that a vertical move must pass to count as a fling. */
    private static final int MIN_VELOCITY = 500;

    private FlingGesture$FlingListener mListener;
    private VelocityTracker mVelocityTracker;

    public void setListener(FlingGesture$FlingListener listener) {
        mListener = listener;
    }

    public void ForwardTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mVelocityTracker.computeCurrentVelocity(1000);
            float vx = mVelocityTracker.getXVelocity();
            float vy = mVelocityTracker.getYVelocity();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
            if (action == MotionEvent.ACTION_UP && mListener != null
                    && Math.abs(vy) > MIN_VELOCITY && Math.abs(vy) > Math.abs(vx)) {
                mListener.OnFling(vy < 0 ? FLING_UP : FLING_DOWN);
            }
        }
    }
}
