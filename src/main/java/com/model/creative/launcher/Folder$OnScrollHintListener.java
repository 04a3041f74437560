/*
 * Turns a pending scroll hint into a page scroll: direction 0 scrolls left, 1 scrolls right, and
 * anything else does nothing. After scrolling it clears the hint and direction. It then re-arms
 * the folder's scroll-pause alarm for 900 with an OnScrollFinishedListener, so onDragOver runs
 * again once the page settles.
 */
package com.model.creative.launcher;

final class Folder$OnScrollHintListener
        implements OnAlarmListener {
    final Folder owner;
    private final DropTarget$DragObject mDragObject;

    public Folder$OnScrollHintListener(Folder folder, DropTarget$DragObject dragObject) {
        this.owner = folder;
        this.mDragObject = dragObject;
    }

    @Override
    public final void onAlarm() {
        Folder folder = this.owner;
        Alarm alarm = folder.mScrollPauseAlarm;
        if (Folder.getCurrentScrollDir(folder) == 0) {
            this.owner.mFolderPagedView.scrollLeft();
            this.owner.mScrollHintDir = -1;
        } else if (Folder.getCurrentScrollDir(folder) == 1) {
            this.owner.mFolderPagedView.scrollRight();
            this.owner.mScrollHintDir = -1;
        } else {
            return;
        }
        Folder.resetScrollDir(folder);
        // Installing a new listener on the shared alarm replaces this one for the next firing.
        alarm.setOnAlarmListener(new Folder$OnScrollFinishedListener(this.owner, this.mDragObject));
        alarm.setAlarm(900L);
    }
}
