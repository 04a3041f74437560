/*
 * Replays onDropCompleted with the captured target, drag object and two flags, then runs the
 * folder's post-drop step. The order matters: the follow-up sees the state the drop completion
 * left.
 */
package com.model.creative.launcher;

import android.view.View;

final class Folder$15 implements Runnable {
    final Folder owner;
    final View target;
    final DropTarget$DragObject dragObject;
    final boolean isFlingToDelete;
    final boolean success;

    public Folder$15(Folder folder, View view, DropTarget$DragObject object, boolean z, boolean z2) {
        this.owner = folder;
        this.target = view;
        this.dragObject = object;
        this.isFlingToDelete = z;
        this.success = z2;
    }

    @Override
    public final void run() {
        this.owner.onDropCompleted(this.target, this.dragObject, this.isFlingToDelete, this.success);
        Folder.afterDropCompleted(this.owner);
    }
}
