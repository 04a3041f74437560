package com.model.creative.launcher;

import com.model.creative.launcher.mode.WidgetsModel;

final class LauncherModel$15 implements Runnable {
    final LauncherModel launcherModel;
    final boolean bindFirst;
    final Launcher callbacks;

    public LauncherModel$15(LauncherModel model, boolean first, Launcher cbs) {
        this.launcherModel = model;
        this.bindFirst = first;
        this.callbacks = cbs;
    }

    @Override
    public final void run() {
        LauncherModel model;
        synchronized (LauncherModel.getLock(launcherModel)) {
            model = launcherModel;
        }
        // With bindFirst and a non-empty cache, a clone of the cached widgets is bound at once.
        // The refreshed list below is then bound a second time.
        if (bindFirst && !LauncherModel.getBgWidgetsModel(model).isEmpty()) {
            launcherModel.bindWidgetsModel(callbacks, LauncherModel.getBgWidgetsModel(launcherModel).clone());
        }
        WidgetsModel result = LauncherModel.getBgWidgetsModel(launcherModel)
                .updateAndClone(LauncherModel.getApp(launcherModel).getContext());
        synchronized (LauncherModel.getLock(launcherModel)) {
            launcherModel.bindWidgetsModel(callbacks, result);
        }
        // Obsolete previews are pruned against the refreshed list, only after it has been bound.
        LauncherModel.getApp(launcherModel).getWidgetCache().removeObsoletePreviews(result.getRawList());
    }
}
