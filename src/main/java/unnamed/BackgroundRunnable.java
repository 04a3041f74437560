package unnamed;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;

import com.welrovan.theme.store.MineThemeView;

/** Work run off the main thread; kind tells the jobs apart. */
public final class BackgroundRunnable implements Runnable {
    private final int kind;
    private final Object argument;
    private final Object target;

    public BackgroundRunnable(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 24: {
                // A re-applied theme's wallpaper (the file argument) is set, then the mine page
                // ends the apply.
                MineThemeView view = (MineThemeView) this.target;
                try (java.io.InputStream in = new java.io.FileInputStream((String) this.argument)) {
                    WallpaperManager.getInstance(view.getContext()).setBitmap(BitmapFactory.decodeStream(in));
                } catch (Exception e) {
                    // The theme stays applied without its wallpaper.
                }
                view.post(view::onThemeApplied);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
