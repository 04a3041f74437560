/*
 * Animation listener that sets one CellLayout's background alpha from the outer workspace's old
 * and new alpha arrays, both read at this layout's index.
 */
package com.model.creative.launcher;

final class Workspace$14 extends LauncherAnimatorUpdateListener {
    final /* synthetic */ Workspace outer;
    final /* synthetic */ int index;
    final /* synthetic */ CellLayout layout;

    public Workspace$14(Workspace workspace, int n, CellLayout cellLayout) {
        this.outer = workspace;
        this.index = n;
        this.layout = cellLayout;
    }

    @Override
    public final void onAnimationUpdate(float f, float f2) {
        // Both arrays are read again on every frame. If the index is outside either array, the
        // frame is skipped instead of throwing ArrayIndexOutOfBoundsException.
        if (this.index >= Workspace.getOldBackgroundAlphas(this.outer).length  || this.index >= Workspace.getNewBackgroundAlphas(this.outer).length) {
            return;
        }
        this.layout.setBackgroundAlpha(f * Workspace.getOldBackgroundAlphas(this.outer)[this.index] + f2 * Workspace.getNewBackgroundAlphas(this.outer)[this.index]);
    }
}
