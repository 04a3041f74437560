/*
 * Runs when a drag has hovered long enough over a cell to offer folder creation. It retires any
 * existing ring animator and installs a new one at that cell. It then animates the new ring to its
 * accept state, shows it on the layout and sets the workspace drag mode to 1.
 */
package com.model.creative.launcher;

final class Workspace$FolderCreationAlarmListener implements OnAlarmListener {

    final Workspace workspace;
    final CellLayout layout;
    final int cellX;
    final int cellY;

    public Workspace$FolderCreationAlarmListener(Workspace workspace, CellLayout layout, int cellX, int cellY) {
        this.workspace = workspace;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    @Override
    public final void onAlarm() {
        // The previous ring is returned to its natural state before being replaced, so it isn't
        // left in the accept state.
        if (Workspace.getDragFolderRingAnimator(this.workspace) != null) {
            Workspace.getDragFolderRingAnimator(this.workspace).animateToNaturalState();
        }
        Workspace.setDragFolderRingAnimator(this.workspace, new FolderIcon$FolderRingAnimator(this.workspace.mLauncher, null));
        // Cell coordinates and the layout are set on the new ring before `animateToAcceptState`
        // and `showFolderAccept` use it.
        Workspace.getDragFolderRingAnimator(this.workspace).mCellX = this.cellX;
        Workspace.getDragFolderRingAnimator(this.workspace).mCellY = this.cellY;
        Workspace.getDragFolderRingAnimator(this.workspace).setCellLayout(this.layout);
        Workspace.getDragFolderRingAnimator(this.workspace).animateToAcceptState();
        this.layout.showFolderAccept(Workspace.getDragFolderRingAnimator(this.workspace));
        // Drag outlines are cleared so only the folder ring marks the target cell.
        this.layout.clearDragOutlines();
        this.workspace.setDragMode(1);
    }
}
