package com.model.creative.launcher;

/**
 * A view that takes part in the transitions between the desktop and the drawer: the launcher
 * tells it when one starts, each step, and when it ends.
 */
interface LauncherTransitionable {
    void onLauncherTransitionStart(Launcher launcher, boolean animated, boolean toWorkspace);

    void onLauncherTransitionStep(float t);

    void onLauncherTransitionEnd(Launcher launcher, boolean animated, boolean toWorkspace);
}
