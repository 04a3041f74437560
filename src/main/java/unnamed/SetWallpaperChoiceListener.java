package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.welrovan.theme.store.WallpaperSetActivity;

/** A choice in a dialog; kind tells the dialogs apart. */
public final class SetWallpaperChoiceListener implements DialogInterface.OnClickListener {
    private final int kind;
    private final Object target;

    public SetWallpaperChoiceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 5: {
                // Where the wallpaper goes: home screen, lock screen or both (flags 1, 2, 3).
                WallpaperSetActivity activity = (WallpaperSetActivity) this.target;
                new WallpaperApplyTask(activity, activity, which + 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
