package com.model.creative.launcher;

/**
 * An animation that runs in or out and may be turned around while it runs; Folder$17 (kind 1) is
 * the listener that such an animation is built with. No member of it is called yet.
 */
public class InterruptibleInOutAnimator {
}
