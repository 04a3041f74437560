/*
 * Handles one kind of page's broadcasts, using a target object whose type depends on the kind.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineWallpaperView;

/** Broadcasts for a page; kind tells the pages apart. */
public final class WallpaperReceiver extends BroadcastReceiver {
    private final int kind;
    private final Object target;

    public WallpaperReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            // This case casts the target to MineWallpaperView.
            case 8: {
                // The saved wallpapers changed: the mine page lists them again.
                MineWallpaperView page = (MineWallpaperView) this.target;
                // The paths are reloaded first because buildItems derives the items from them, and
                // the adapter is notified only once both are replaced.
                page.imagePaths = WallpaperLikes.loadPaths();
                page.items = MineWallpaperView.buildItems(page.imagePaths);
                page.adapter.notifyDataSetChanged();
                return;
            }
            // Any kind except 8 throws UnsupportedOperationException when a broadcast arrives.
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
