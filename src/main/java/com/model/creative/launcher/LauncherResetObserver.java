/*
 * Applies a launcher reset configuration delivered through LiveData, once per new timestamp. Null
 * values are ignored, and so is any config whose timestamp is not newer than the last one applied.
 * While the model loader is loading the workspace, the same config is retried every 500 ms until
 * loading is done.
 */
package com.model.creative.launcher;

import com.android.customization.picker.data.config.LauncherResetConfig;

import java.util.Objects;

import androidx.lifecycle.Observer;

final class LauncherResetObserver implements Observer<LauncherResetConfig> {
    final Launcher launcher;

    public LauncherResetObserver(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onChanged(LauncherResetConfig launcherResetConfig) {
        if (launcherResetConfig == null) {
            return;
        }
        if (launcherResetConfig.getTimestamp() <= Launcher.getLastResetTimestamp(launcher)) {
            launcherResetConfig.getTimestamp();
            return;
        }
        if (Launcher.getModelLoader(launcher) == null || !Launcher.getModelLoader(launcher).isLoadingWorkspace()) {
            launcherResetConfig.getWidgets().size();
            Objects.toString(launcherResetConfig.getLayoutGravity());
            launcherResetConfig.getTimestamp();
            // The timestamp is stored before applyResetConfig runs, so a repeated delivery of the
            // same config is skipped.
            Launcher.setLastResetTimestamp(launcher, launcherResetConfig.getTimestamp());
            Launcher.applyResetConfig(launcher, launcherResetConfig);
            return;
        }
        launcher.mHandler.postDelayed(() -> onChanged(launcherResetConfig), 500L);
    }
}
