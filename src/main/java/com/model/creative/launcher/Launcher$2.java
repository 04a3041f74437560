/*
 * Runs one of six branches picked by mode: build the wallpaper blur, call UIUtil.killSelf on
 * either of two paths, refresh Launcher's static state, or wake threads waiting on this object.
 * Any other mode kills the current process.
 */
package com.model.creative.launcher;

import android.os.HandlerThread;

import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.creative.launcher.util.UIUtil;

final class Launcher$2 implements Runnable {
    
    public final int mode;

   
    /**
     * The model argument is ignored; this constructor always selects mode 4, the notify branch.
     */
    public Launcher$2(LauncherModel launcherModel) {
        this.mode = 4;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Any exception from building the blur is swallowed, so a failure ends the task
                // silently.
                try {
                    WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext());
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                boolean z = LauncherApplication.DISABLE_ALL_APPS;
                UIUtil.killSelf();
                return;
            case 2:
                boolean z2 = LauncherApplication.DISABLE_ALL_APPS;
                UIUtil.killSelf();
                return;
            case 3:
                Launcher.refreshStaticState();
                return;
            case 4:
                // notifyAll needs this instance's monitor, so only threads waiting on this same
                // object are woken.
                synchronized (this) {
                    notifyAll();
                    HandlerThread handlerThread = LauncherModel.sWorkerThread;
                    
                }
                return;
            default:
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
        }
    }

    public Launcher$2(int i) {
        this.mode = i;
    }
}
