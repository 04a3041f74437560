package com.model.creative.launcher.gesture;

/**
 * Told of each fling that a FlingGesture recognizes, with its type (3 up, 4 down).
 */
public interface FlingGesture$FlingListener {
    void OnFling(int type);
}
