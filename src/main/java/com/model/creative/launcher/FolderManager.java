package com.model.creative.launcher;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.UIUtil;

/** Whether the user may make a folder now (the overview's "create folder" tool). */
public class FolderManager {
    private final Launcher mLauncher;

    FolderManager(Launcher launcher) {
        mLauncher = launcher;
    }

    /**
     * False while the desktop is locked (as for adding apps to a folder, the lock dialog shows
     * when asked); the container -1 is the desktop.
     */
    public boolean isEnableCreateFolder(long container, boolean showDialog) {
        if (SettingData.getDesktopLockDesktop(mLauncher) && UIUtil.isUnlockOver5Minute()) {
            if (showDialog) {
                UIUtil.showDesktopLockDialog(mLauncher, mLauncher.isAlreadyOpenLockDialog);
            }
            return false;
        }
        return true;
    }
}
