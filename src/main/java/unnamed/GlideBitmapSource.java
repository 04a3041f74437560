package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.bumptech.glide.RequestBuilder;

/**
 * A picture Glide loads from model (ActionRunnable kind 12 fills bitmap once); drawableLoader gives
 * the request tried when that load fails.
 */
public class GlideBitmapSource extends BitmapSource {
    public final Context context;
    public final Object model;
    public final RequestBuilder<Bitmap> drawableLoader;
    public Bitmap bitmap;

    public GlideBitmapSource(Context context, Object model, RequestBuilder<Bitmap> drawableLoader) {
        this.context = context;
        this.model = model;
        this.drawableLoader = drawableLoader;
    }

    /** The loaded bitmap's size; 0 by 0 while none is loaded. */
    @Override
    public Point getSize() {
        return this.bitmap == null ? new Point(0, 0) : new Point(this.bitmap.getWidth(), this.bitmap.getHeight());
    }
}
