package com.model.creative.launcher.folder;

/**
 * One row of the super-folder config list; its type picks the row's layout.
 */
public class FolderSuperConfigActivity$CfgItem {
    private String title;
    private int type;
    private int resourceId;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /** A drawable shown by the row, 0 for none. */
    public final int getResourceId() {
        return this.resourceId;
    }

    public final void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
