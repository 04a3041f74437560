package com.model.creative.launcher;

/**
 * An activity that hosts launcher views: its grid, drag layer and desktop.
 */
public interface ActivityContext {
    DeviceProfile getDeviceProfile();

    DragLayer getDragLayer();

    Workspace getWorkspace();

    com.model.creative.slidingmenu.lib.SlidingMenu getSlidingMenu();

    DragController getDragController();
}
