package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * The WallpaperManager compat from Android 7 on (LegacyAdapter.fromContext): sets the wallpaper
 * for the screens the which flags name (1 home, 2 lock, 3 both) and answers the new wallpaper's id.
 */
public final class ModernWallpaperAdapter extends LegacyAdapter {
    public Context appContext;

    public ModernWallpaperAdapter(Context context) {
        super(context);
    }

    @Override
    public int setWallpaperBitmap(Bitmap bitmap, int which, boolean allowBackup) throws IOException {
        return ((WallpaperManager) delegate).setBitmap(bitmap, null, allowBackup, which);
    }

    @Override
    public int setWallpaperStream(InputStream inputStream, boolean allowBackup, int which) throws IOException {
        return ((WallpaperManager) delegate).setStream(inputStream, null, allowBackup, which);
    }

    /** The id of the wallpaper on the screen named (1 home, 2 lock). */
    @Override
    public int getSlot(int which) {
        return ((WallpaperManager) delegate).getWallpaperId(which);
    }

    /** The file of the wallpaper on the screen named, or null when none is set there. */
    @Override
    public ParcelFileDescriptor getFileDescriptor(int which) {
        return ((WallpaperManager) delegate).getWallpaperFile(which);
    }
}
