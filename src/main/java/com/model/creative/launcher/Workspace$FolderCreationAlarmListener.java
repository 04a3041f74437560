package com.model.creative.launcher;

/**
 * Fires after hovering a dragged item over a cell long enough to offer creating a folder there.
 */
final class Workspace$FolderCreationAlarmListener implements OnAlarmListener {

    final Workspace this$0;
    final CellLayout layout;
    final int cellX;
    final int cellY;

    public Workspace$FolderCreationAlarmListener(Workspace workspace, CellLayout layout, int cellX, int cellY) {
        this.this$0 = workspace;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    @Override
    public final void onAlarm() {
        if (Workspace.getDragFolderRingAnimator(this.this$0) != null) {
            // Any previous ring is sent back to its natural state before a new one replaces it, so
            // two accept rings never stay shown.
            Workspace.getDragFolderRingAnimator(this.this$0).animateToNaturalState();
        }
        Workspace.setDragFolderRingAnimator(this.this$0, new FolderIcon$FolderRingAnimator(this.this$0.mLauncher, null));
        Workspace.getDragFolderRingAnimator(this.this$0).mCellX = this.cellX;
        Workspace.getDragFolderRingAnimator(this.this$0).mCellY = this.cellY;
        Workspace.getDragFolderRingAnimator(this.this$0).setCellLayout(this.layout);
        Workspace.getDragFolderRingAnimator(this.this$0).animateToAcceptState();
        this.layout.showFolderAccept(Workspace.getDragFolderRingAnimator(this.this$0));
        // Drag outlines are cleared so only the folder ring shows while in folder-creation drag
        // mode.
        this.layout.clearDragOutlines();
        this.this$0.setDragMode(1);
    }
}
