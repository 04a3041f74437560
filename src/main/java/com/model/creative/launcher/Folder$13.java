/*
 * Runs one deferred Launcher action chosen by kind, on whatever queue it is posted to. Kinds 0 to
 * 6 have their own branches; any other kind reaches showTeachingView.
 */
package com.model.creative.launcher;

final class Folder$13 implements Runnable {
    public final int kind;
    final Launcher launcher;

    public Folder$13(Launcher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Launcher launcher = this.launcher;
        switch (i) {
            case 0: {
                // Enters spring-loaded mode and closes the folder only if a drag is still under
                // way when this runs; otherwise it does nothing.
                if (launcher.getDragController().isDragging()) {
                    launcher.enterSpringLoadedDragMode();
                    launcher.closeFolder$2();
                }
                return;
            }
            case 1: {
                launcher.finishBindingItems(false);
                return;
            }
            case 2: {
                launcher.bindPackagesUpdated(Launcher.getUpdatedPackages(launcher));
                Launcher.afterPackagesUpdated(launcher);
                return;
            }
            case 3: {
                launcher.recreate();
                return;
            }
            case 4: {
                launcher.mChayeLoadingLayout.bringToFront();
                return;
            }
            case 5: {
                launcher.bindCommonItems(LauncherProvider.mCommonFavorite);
                Launcher.getVerifier(launcher).verityApplication();
                return;
            }
            case 6: {
                Workspace workspace = launcher.mWorkspace;
                // Skips the layer build when the workspace does not exist yet.
                if (workspace == null) return;
                workspace.buildPageHardwareLayers();
                return;
            }
        }
        launcher.showTeachingView();
    }
}
