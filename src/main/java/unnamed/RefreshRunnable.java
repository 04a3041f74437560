package unnamed;

import android.view.View;

import com.model.creative.launcher.folder.FolderSuperConfigActivity;

/**
 * Refreshes a screen on the main thread once new data has arrived; kind tells the screens apart.
 */
public final class RefreshRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public RefreshRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 19: {
                // New super-folder backgrounds: the list is rebuilt with them.
                FolderSuperConfigActivity activity = (FolderSuperConfigActivity) this.target;
                activity.getBinding().loading.setVisibility(View.GONE);
                activity.initData();
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
