/*
 * Fires after a folder page scroll and reruns onDragOver with the stored drag object, so the drop
 * position is recomputed against the new page.
 */
package com.model.creative.launcher;

final class Folder$OnScrollFinishedListener implements OnAlarmListener {
    final Folder owner;
    private final DropTarget$DragObject mDragObject;

    public Folder$OnScrollFinishedListener(Folder folder, DropTarget$DragObject dragObject) {
        this.owner = folder;
        this.mDragObject = dragObject;
    }

    @Override
    public final void onAlarm() {
        this.owner.onDragOver(this.mDragObject);
    }
}
