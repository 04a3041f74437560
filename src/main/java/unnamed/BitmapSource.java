package unnamed;

import android.graphics.Point;

/** A picture whose size is read off the main thread (ActionRunnable kind 12). */
public abstract class BitmapSource {
    /** The picture's width and height in pixels. */
    public abstract Point getSize();
}
