package com.model.creative.launcher;

import android.view.View;

/**
 * One drag in progress: where the finger is (in drag layer coordinates), the item, the view it
 * came from and where it came from.
 */
public class DropTarget$DragObject {
    public int x = -1;
    public int y = -1;
    /** Offset of the touch point inside the dragged view. */
    public int xOffset = -1;
    public int yOffset = -1;
    public boolean dragComplete = false;
    /** The view that follows the finger. */
    public View dragView = null;
    /** The view of the item where the drag started. */
    public View originalView = null;
    /** The ItemInfo being dragged. */
    public Object dragInfo = null;
    public DragSource dragSource = null;
    public boolean cancelled = false;
}
