package com.model.creative.launcher;

import android.view.View;

/** A view an item can be dragged out of: the desktop or an open folder. */
public interface DragSource {
    /** Told once the drag has ended; success is false when no target took the item. */
    void onDropCompleted(View target, DropTarget$DragObject d, boolean isFlingToDelete, boolean success);
}
