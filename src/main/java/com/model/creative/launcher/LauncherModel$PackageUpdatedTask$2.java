package com.model.creative.launcher;

import java.util.ArrayList;

final class LauncherModel$PackageUpdatedTask$2 implements Runnable {
    final LauncherModel$PackageUpdatedTask task;
    final LauncherModel$Callbacks callbacks;
    final ArrayList modifiedApps;

    public LauncherModel$PackageUpdatedTask$2(LauncherModel$PackageUpdatedTask updatedTask, LauncherModel$Callbacks cb, ArrayList modifiedApps) {
        this.task = updatedTask;
        this.callbacks = cb;
        this.modifiedApps = modifiedApps;
    }

    @Override
    public final void run() {
        LauncherModel model = task.model;
        // A null callbacks reference yields null. Apps are bound only when the captured callbacks
        // are still current and non-null, so a stale launcher is not updated.
        LauncherModel$Callbacks current = LauncherModel.getCallbacksRef(model) != null
                ? (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(model).get() : null;
        LauncherModel$Callbacks cb = callbacks;
        if (cb == current && current != null) {
            ArrayList apps = modifiedApps;
            ((Launcher) callbacks).bindAppsUpdated(apps);
        }
    }
}
