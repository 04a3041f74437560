package com.model.creative.launcher;

import java.util.ArrayList;

final class LauncherModel$PackageUpdatedTask$3 implements Runnable {
    final LauncherModel$PackageUpdatedTask task;
    final LauncherModel$Callbacks callbacks;
    final ArrayList removedPackageNames;
    final ArrayList removedApps;
    final boolean packageRemoved;

    public LauncherModel$PackageUpdatedTask$3(LauncherModel$PackageUpdatedTask updatedTask, LauncherModel$Callbacks cb, ArrayList packagesRemoved, ArrayList removedApps, boolean pkgRemoved) {
        this.task = updatedTask;
        this.callbacks = cb;
        this.removedPackageNames = packagesRemoved;
        this.removedApps = removedApps;
        this.packageRemoved = pkgRemoved;
    }

    @Override
    public final void run() {
        LauncherModel model = task.model;
        LauncherModel$Callbacks current = LauncherModel.getCallbacksRef(model) != null
                ? (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(model).get() : null;
        LauncherModel$Callbacks cb = callbacks;
        // This identity check drops the update when the launcher was recreated after the task was
        // queued, and also when the callbacks reference is missing.
        if (cb == current && current != null) {
            ((Launcher) callbacks).bindComponentsRemoved(removedPackageNames, removedApps, packageRemoved);
        }
    }
}
