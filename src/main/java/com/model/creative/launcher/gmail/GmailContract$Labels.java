package com.model.creative.launcher.gmail;

import com.model.creative.launcher.gesture.RotateGestureDetector;
import com.model.creative.launcher.gesture.ShoveGestureDetector;

/**
 * Base of the desktop's two-finger listeners: answers both the rotate and the shove detector
 * with nothing, so a listener overrides only the callbacks of its own gesture.
 */
public abstract class GmailContract$Labels implements RotateGestureDetector.OnRotateGestureListener,
        ShoveGestureDetector.OnShoveGestureListener {
    @Override
    public void onRotateBegin(RotateGestureDetector detector) {
    }

    @Override
    public void onRotateEnd(RotateGestureDetector detector) {
    }

    @Override
    public void onShoveBegin(ShoveGestureDetector detector) {
    }

    @Override
    public void onShoveEnd(ShoveGestureDetector detector) {
    }
}
