/*
 * Turns a pinch or spread into a workspace gesture. Touch state is 6 while scaling and reset to 0
 * at the end. The finger span at the end is compared with the span at the start.
 */
package com.model.creative.launcher;

import android.view.ScaleGestureDetector;

final class Workspace$ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private float mPreSpan;
    final Workspace workspace;

    public Workspace$ScaleListener(Workspace workspace) {
        super();
        this.workspace = workspace;
    }

    @Override  // android.view.ScaleGestureDetector$SimpleOnScaleGestureListener
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Returning true keeps the detector reporting the gesture; the decision is made only in
        // `onScaleEnd`.
        return true;
    }

    @Override  // android.view.ScaleGestureDetector$SimpleOnScaleGestureListener
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        this.workspace.mTouchState = 6;
        this.mPreSpan = scaleGestureDetector.getCurrentSpan();
        return true;
    }

    @Override  // android.view.ScaleGestureDetector$SimpleOnScaleGestureListener
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        this.workspace.mTouchState = 0;
        // Example: start span 300, end 600 gives +300 > 200, so gesture 6 (spread) runs; end 50
        // gives -250, so gesture 5 (pinch) runs. Changes within 200 px do nothing.
        float v = scaleGestureDetector.getCurrentSpan() - this.mPreSpan;
        if(v > 200f) {
            this.workspace.handleTwoFingersGesture(6);
        }
        else if(-v > 200f) {
            this.workspace.handleTwoFingersGesture(5);
        }

        super.onScaleEnd(scaleGestureDetector);
    }
}
