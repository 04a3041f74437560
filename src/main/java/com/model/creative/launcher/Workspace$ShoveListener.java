/*
 * Turns a two-finger vertical shove into a workspace gesture. Touch state is 6 during the shove
 * and reset to 0 at the end. The average finger Y at the end is compared with the value at the
 * start.
 */
package com.model.creative.launcher;

import com.model.creative.launcher.gesture.ShoveGestureDetector;
import com.model.creative.launcher.gmail.GmailContract$Labels;

final class Workspace$ShoveListener extends GmailContract$Labels {

    private float mPrePixels;
    final Workspace workspace;

    public Workspace$ShoveListener(Workspace workspace) {
        this.workspace = workspace;
    }

    @Override
    public void onShoveBegin(ShoveGestureDetector shoveViewGestureDetector) {
        this.workspace.mTouchState = 6;
        this.mPrePixels = shoveViewGestureDetector.getPrevAverageY();
    }

    @Override
    public void onShoveEnd(ShoveGestureDetector shoveViewGestureDetector) {
        this.workspace.mTouchState = 0;
        float v = shoveViewGestureDetector.getCurrAverageY();
        // Screen Y grows downward. Example: 500 to 800 gives +300, so gesture 11 (downward) runs;
        // 800 to 500 gives -300, so gesture 10 runs. Moves within ±200 px do nothing.
        float v1 = v - this.mPrePixels;
        if(v1 > 200f) {
            this.workspace.handleTwoFingersGesture(11);
        }
        else if(v1 < -200f) {
            this.workspace.handleTwoFingersGesture(10);
        }
    }
}
