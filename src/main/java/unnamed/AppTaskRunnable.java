package unnamed;

import com.model.creative.launcher.LauncherApplication;

/**
 * Runs one of the application's small tasks chosen by kind: 28 sets the default wallpaper of the
 * application in target, 29 tells the RewardCallback in target that the rewarded ad closed.
 */
public final class AppTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AppTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28:
                LauncherApplication.setDefaultWallpaper((LauncherApplication) this.target);
                break;
            case 29:
                ((RewardCallback) this.target).onAdClosed();
                break;
            default:
                break;
        }
    }
}
