package com.model.creative.launcher.gesture;

import android.view.MotionEvent;

/**
 * Detects two fingers moving up or down together: the average y of the first two fingers, from
 * the moment the second finger touches until one lifts.
 */
public class ShoveGestureDetector {
    /** Told when a shove starts and when it ends. */
    public interface OnShoveGestureListener {
        void onShoveBegin(ShoveGestureDetector detector);

        void onShoveEnd(ShoveGestureDetector detector);
    }

    private final OnShoveGestureListener mListener;
    private boolean mInProgress;
    private float mPrevAverageY;
    private float mCurrAverageY;

    public ShoveGestureDetector(OnShoveGestureListener listener) {
        mListener = listener;
    }

    private static float averageY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2f;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!mInProgress && event.getPointerCount() == 2) {
                    mPrevAverageY = mCurrAverageY = averageY(event);
                    mInProgress = true;
                    mListener.onShoveBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress && event.getPointerCount() >= 2) {
                    mCurrAverageY = averageY(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mInProgress) {
                    mInProgress = false;
                    mListener.onShoveEnd(this);
                }
                break;
            default:
                break;
        }
        return mInProgress;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    /** The average y when the shove started. */
    public float getPrevAverageY() {
        return mPrevAverageY;
    }

    /** The average y at the last move. */
    public float getCurrAverageY() {
        return mCurrAverageY;
    }
}
