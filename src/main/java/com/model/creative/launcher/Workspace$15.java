/*
 * Animation listener with the same logic as Workspace$14. It blends one layout's background alpha
 * from the workspace's old and new alpha arrays at a fixed index.
 */
package com.model.creative.launcher;

final class Workspace$15 extends LauncherAnimatorUpdateListener {
    final /* synthetic */ Workspace outer;
    final /* synthetic */ int index;
    final /* synthetic */ CellLayout layout;

    public Workspace$15(Workspace workspace, int n, CellLayout cellLayout) {
        this.outer = workspace;
        this.index = n;
        this.layout = cellLayout;
    }

    @Override
    public final void onAnimationUpdate(float f, float f2) {
        // If the index is past the end of either array, this frame is skipped and nothing is
        // written.
        if (this.index >= Workspace.getOldBackgroundAlphas(this.outer).length || this.index >= Workspace.getNewBackgroundAlphas(this.outer).length) {
            return;
        }
        // The result is f times the old alpha plus f2 times the new alpha, both taken at this
        // layout's index.
        this.layout.setBackgroundAlpha(f * Workspace.getOldBackgroundAlphas(this.outer)[this.index] + f2 * Workspace.getNewBackgroundAlphas(this.outer)[this.index]);
    }
}
