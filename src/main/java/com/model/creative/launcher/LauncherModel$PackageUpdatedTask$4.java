package com.model.creative.launcher;

final class LauncherModel$PackageUpdatedTask$4 implements Runnable {
    final LauncherModel$PackageUpdatedTask task;

    public LauncherModel$PackageUpdatedTask$4(LauncherModel$PackageUpdatedTask updatedTask, LauncherModel$Callbacks unused) {
        this.task = updatedTask;
    }

    @Override
    public final void run() {
        LauncherModel model = task.model;
        if (LauncherModel.getCallbacksRef(model) != null) {
            LauncherModel$Callbacks current = (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(model).get();
        }
    }
}
