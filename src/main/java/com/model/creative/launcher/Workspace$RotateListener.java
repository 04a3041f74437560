/*
 * Turns a two-finger rotation into a workspace gesture. Touch state is 6 during the rotation and
 * reset to 0 at the end. The angle at the end is compared with the angle recorded at the start.
 */
package com.model.creative.launcher;

import com.model.creative.launcher.gesture.RotateGestureDetector;
import com.model.creative.launcher.gmail.GmailContract$Labels;

final class Workspace$RotateListener extends GmailContract$Labels {

    private float mPreDegrees;
    final Workspace workspace;

    public Workspace$RotateListener(Workspace workspace) {
        this.workspace = workspace;
    }

    @Override
    public void onRotateBegin(RotateGestureDetector rotateViewGestureDetector) {
        this.workspace.mTouchState = 6;
        this.mPreDegrees = rotateViewGestureDetector.getPreDegrees();
    }

    @Override
    public void onRotateEnd(RotateGestureDetector rotateViewGestureDetector) {
        this.workspace.mTouchState = 0;
        // Example: start 10°, end 40° gives 30 > 15, so gesture 13 runs; end -10° gives -20 < -15,
        // so gesture 12 runs. Changes within ±15° do nothing.
        float v = rotateViewGestureDetector.getCurDegrees() - this.mPreDegrees;
        if(v > 15f) {
            this.workspace.handleTwoFingersGesture(13);
        }
        else if(v < -15f) {
            this.workspace.handleTwoFingersGesture(12);
        }
    }
}
