package com.model.creative.launcher;

final class LauncherModel$PackageUpdatedTask$5 implements Runnable {
    final LauncherModel$PackageUpdatedTask task;
    final LauncherModel$Callbacks tempCallbacks;

    public LauncherModel$PackageUpdatedTask$5(LauncherModel$PackageUpdatedTask updatedTask, LauncherModel$Callbacks tempCallbacks) {
        this.task = updatedTask;
        this.tempCallbacks = tempCallbacks;
    }

    @Override
    public final void run() {
        // The callbacks reference must be non-null here. The launcher is notified only when the
        // captured callbacks are still the current, non-null ones.
        LauncherModel$Callbacks current = (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(task.model).get();
        LauncherModel$Callbacks temp = tempCallbacks;
        if (temp == current && current != null) {
            ((Launcher) temp).notifyWidgetProvidersChanged();
        }
    }
}
