/*
 * Deferred runnable that reports a finished drop to the workspace and then runs the workspace's
 * post-drop step.
 */
package com.model.creative.launcher;

import android.view.View;

final class Workspace$22 implements Runnable {
    final /* synthetic */ View target;
    final /* synthetic */ DropTarget$DragObject dragObject;
    final /* synthetic */ boolean isFlingToDelete;
    final /* synthetic */ boolean success;
    final /* synthetic */ Workspace outer;

    public Workspace$22(Workspace workspace, View view, DropTarget$DragObject dragObject, boolean bl, boolean bl2) {
        this.outer = workspace;
        this.target = view;
        this.dragObject = dragObject;
        this.isFlingToDelete = bl;
        this.success = bl2;
    }

    @Override
    public final void run() {
        // onDropCompleted runs first, so the post-drop step sees the state it leaves behind.
        this.outer.onDropCompleted(this.target, this.dragObject, this.isFlingToDelete, this.success);
        Workspace.afterDropCompleted(this.outer);
    }
}
