package com.model.creative.launcher;

/** The remove target of a drag; tells which dragged items it takes off the desktop. */
public class DeleteDropTarget {

    /** True when the drag carries a folder picked up from the desktop. */
    public static boolean isWorkspaceFolder(DropTarget$DragObject d) {
        return d.dragSource instanceof Workspace && d.dragInfo instanceof FolderInfo;
    }
}
