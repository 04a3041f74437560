package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tortadex.edit.EditActivity;

/**
 * Opens a wallpaper maker once its prompt is answered (AppStateHolder.showPromptIfNeeded): kind 16
 * the DIY wallpaper editor. done makes it run once.
 */
public final class DialogActionCallback implements Runnable {
    public final int kind;
    public final boolean[] done;
    public final Activity activity;

    public DialogActionCallback(int kind, boolean[] done, Activity activity) {
        this.kind = kind;
        this.done = done;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.kind == 16 && !this.done[0]) {
            this.done[0] = true;
            this.activity.startActivity(new Intent(this.activity, EditActivity.class));
        }
    }
}
