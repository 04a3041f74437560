package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A wallpaper picture given by a content address; its decoded bitmaps are cut on DECODE_EXECUTOR (Dispatcher.onBitmapLoaded). */
public class ContentUriAsset {
    public static final Executor DECODE_EXECUTOR = Executors.newSingleThreadExecutor();
    public Uri uri;
}
