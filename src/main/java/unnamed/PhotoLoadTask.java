package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picked photo off the main thread and hands it to the compose widget's photo view on
 * that view's thread (DispatchRunnable kind 4 sets it as the background). A photo that can't be
 * read leaves the view as it is.
 */
public final class PhotoLoadTask implements Runnable {
    public final PhotoBackgroundView photoView;
    public final Uri uri;
    public final ComposeWidgetView widgetView;
    public final int kind;

    public PhotoLoadTask(PhotoBackgroundView photoView, Uri uri, ComposeWidgetView widgetView, int kind) {
        this.photoView = photoView;
        this.uri = uri;
        this.widgetView = widgetView;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        try (InputStream in = this.photoView.getContext().getContentResolver().openInputStream(this.uri)) {
            bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (IOException | RuntimeException e) {
            return;
        }
        if (bitmap != null) {
            this.photoView.post(new DispatchRunnable(4, this.photoView, bitmap));
        }
    }
}
