package com.model.creative.launcher;

import com.model.creative.launcher.gesture.ShoveGestureDetector;
import com.model.creative.launcher.gmail.GmailContract$Labels;

final class Workspace$ShoveListener extends GmailContract$Labels {

    /**
     * Average Y of the fingers at the start of the shove.
     */
    private float mPrePixels;
    final Workspace this$0;

    public Workspace$ShoveListener(Workspace workspace) {
        this.this$0 = workspace;
    }

    @Override
    public void onShoveBegin(ShoveGestureDetector shoveViewGestureDetector) {
        this.this$0.mTouchState = 6;
        this.mPrePixels = shoveViewGestureDetector.getPrevAverageY();
    }

    @Override
    public void onShoveEnd(ShoveGestureDetector shoveViewGestureDetector) {
        this.this$0.mTouchState = 0;
        float v = shoveViewGestureDetector.getCurrAverageY();
        float v1 = v - this.mPrePixels;
        // A vertical move of more than 200 pixels is needed: downward gives gesture 11, upward
        // gives 10.
        if(v1 > 200f) {
            this.this$0.handleTwoFingersGesture(11);
        }
        else if(v1 < -200f) {
            this.this$0.handleTwoFingersGesture(10);
        }
    }
}
