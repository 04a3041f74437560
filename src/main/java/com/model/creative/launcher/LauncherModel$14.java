package com.model.creative.launcher;

import com.model.creative.launcher.mode.WidgetsModel;

final class LauncherModel$14 implements Runnable {
    final LauncherModel launcherModel;
    final com.model.creative.launcher.LauncherModel$Callbacks callbacks;
    final WidgetsModel widgetsModel;

    public LauncherModel$14(LauncherModel model, com.model.creative.launcher.LauncherModel$Callbacks cb, WidgetsModel widgets) {
        this.launcherModel = model;
        this.callbacks = cb;
        this.widgetsModel = widgets;
    }

    @Override
    public final void run() {
        LauncherModel$Callbacks current = (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(launcherModel).get();
        // A launcher recreated after the task was queued fails this identity check and gets
        // nothing.
        if (callbacks == current && current != null) {
            WidgetsModel clone = widgetsModel;
            ((Launcher) callbacks).bindWidgetsModel(clone);
        }
    }
}
