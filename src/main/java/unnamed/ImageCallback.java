package unnamed;

import android.graphics.Point;

/** Told a picture's size once its source is read (ActionRunnable kind 12, DispatchTask2's default). */
public interface ImageCallback {
    void onPoint(Point size);
}
