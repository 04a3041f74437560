package unnamed;

import com.model.creative.launcher.guide.QuickSettingActivity;

/**
 * A callback posted to run later, chosen by kind. Kind 4 follows a theme's wallpaper on the
 * first-run picker: the picker waits for the desktop, then closes. Kind 3 is the process
 * lifecycle's delayed stop, which its tracker only ever takes off its handler.
 */
public final class DeferredCallback implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 4) {
            ((QuickSettingActivity) this.target).restartAfterThemeApplied();
        }
    }
}
