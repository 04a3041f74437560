package com.model.creative.launcher.gesture;

import android.view.MotionEvent;

/**
 * Detects a two-finger rotation: the angle of the line through the first two fingers, from the
 * moment the second finger touches until one lifts. Angles are in degrees, growing clockwise on
 * screen.
 */
public class RotateGestureDetector {
    /** Told when a rotation starts and when it ends. */
    public interface OnRotateGestureListener {
        void onRotateBegin(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    private final OnRotateGestureListener mListener;
    private boolean mInProgress;
    private float mPreDegrees;
    private float mCurDegrees;

    public RotateGestureDetector(OnRotateGestureListener listener) {
        mListener = listener;
    }

    private static float angle(MotionEvent event) {
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!mInProgress && event.getPointerCount() == 2) {
                    mPreDegrees = mCurDegrees = angle(event);
                    mInProgress = true;
                    mListener.onRotateBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress && event.getPointerCount() >= 2) {
                    mCurDegrees = angle(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mInProgress) {
                    mInProgress = false;
                    mListener.onRotateEnd(this);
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

    /** The angle when the rotation started. */
    public float getPreDegrees() {
        return mPreDegrees;
    }

    /** The angle at the last move. */
    public float getCurDegrees() {
        return mCurDegrees;
    }
}
