package com.model.creative.launcher;

final class LauncherModel$9$2 implements Runnable {
    final LauncherModel$9 outer;
    final boolean finalSuccess;
    final String finalErrorMessage;

    public LauncherModel$9$2(LauncherModel$9 outer, boolean success, String errorMsg) {
        this.outer = outer;
        this.finalSuccess = success;
        this.finalErrorMessage = errorMsg;
    }

    /**
     * Reports the reset outcome. On failure the message can be null when the exception carried
     * none.
     */
    @Override
    public final void run() {
        Launcher callback = outer.callback;
        if (finalSuccess) {
            callback.onLayoutResetSuccess();
        } else {
            callback.onLayoutResetFailed(finalErrorMessage);
        }
    }
}
