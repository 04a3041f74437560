package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The wallpaper setter where a wallpaper may go to the lock screen too (Android 7 and later,
 * MultiTypeHolder.getContextInstance): the int names the screens it goes to.
 */
public class FrameReceiverHolder extends MultiTypeHolder {
    public FrameReceiverHolder(Context context) {
        super(context);
    }

    @Override
    public void setWallpaperStream(ByteArrayInputStream byteArrayInputStream, int which) throws IOException {
        ((WallpaperManager) this.value).setStream(byteArrayInputStream, null, true, which);
    }
}
