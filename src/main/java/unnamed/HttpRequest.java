package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.model.WallpaperInfo;
import com.lib.request.Request;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches the picture of a wallpaper the picker sets: a wallpaper the app ships (an
 * android.resource address) from its resources, any other from its address through Request.
 */
public final class HttpRequest {
    public final Activity activity;

    public HttpRequest(Activity activity) {
        this.activity = activity;
    }

    /** The wallpaper's picture, on the calling thread; null when it can't be had. */
    public Bitmap load(WallpaperInfo wallpaper) {
        Uri uri = ((NetworkWallpaperInfo) wallpaper).uri;
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            try (InputStream in = this.activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        return Request.companion().loadBitmap(this.activity, uri.toString());
    }
}
