/*
 * Grid size option whose spans CfgAdapter compares with the preview layout to mark the chosen
 * size; spans start at 4 by 1, and only spanY varies.
 */
package com.model.creative.launcher.folder;

public final class FolderSuperConfigActivity$GridItem extends FolderSuperConfigActivity$CfgItem {
    private int spanX = 4;
    private int spanY = 1;

    public FolderSuperConfigActivity$GridItem(int i) {
    }

    public final int getSpanX() {
        return this.spanX;
    }

    public final int getSpanY() {
        return this.spanY;
    }

    // Every grid option is four cells wide.
    public final void setSpanX() {
        this.spanX = 4;
    }

    public final void setSpanY(int spanY) {
        this.spanY = spanY;
    }
}
