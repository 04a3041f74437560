package com.model.creative.launcher;

import android.graphics.Rect;

/** A view that takes dropped items: the desktop or an open folder. */
public interface DropTarget {
    boolean isDropEnabled();

    void onDrop(DropTarget$DragObject d);

    void onDragEnter(DropTarget$DragObject d);

    void onDragOver(DropTarget$DragObject d);

    void onDragExit(DropTarget$DragObject d);

    boolean acceptDrop(DropTarget$DragObject d);

    /** The target's bounds in drag layer coordinates. */
    void getHitRectRelativeToDragLayer(Rect outRect);
}
