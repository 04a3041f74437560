package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** Applies store themes. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * Applies a downloaded theme: the launcher is told by the apply broadcast, and the theme's
     * wallpaper ({@code <folder><name>/wallpaper.jpg}), when it has one, is set in the background.
     */
    public static void applyTheme(Context context, ThemeItem theme) {
        Context app = context.getApplicationContext();
        app.sendBroadcast(new Intent(app.getPackageName() + ".ACTION_APPLY_THEME").setPackage(app.getPackageName())
                .putExtra("EXTRA_THEME_PKG", theme.packageName)
                .putExtra("EXTRA_THEME_NAME", theme.themeName)
                .putExtra("EXTRA_THEME_FILE_NAME", theme.themeName));
        File wallpaper = new File(theme.savePath + theme.themeName, "wallpaper.jpg");
        if (wallpaper.exists()) {
            TaskExecutor.execute(() -> {
                try (InputStream in = new FileInputStream(wallpaper)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    WallpaperManager.getInstance(app).setBitmap(bitmap);
                } catch (Exception e) {
                    // The theme stays applied with the wallpaper it had.
                }
            });
        }
    }
}
