package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tortadex.picmotion.PicMotionActivity;

/**
 * Opens a wallpaper maker once the pictures may be read (AppStateHolder.showPromptIfNeeded): kind 1
 * the moving picture maker. done makes it run once.
 */
public final class PermissionResultCallback implements Runnable {
    public final boolean[] done;
    public final Activity activity;
    public final int kind;

    public PermissionResultCallback(boolean[] done, Activity activity, int kind) {
        this.done = done;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1 && !this.done[0]) {
            this.done[0] = true;
            this.activity.startActivity(new Intent(this.activity, PicMotionActivity.class));
        }
    }
}
