/*
 * Pairs a View with mutable width, height and four edge offsets, all zero until callers set them.
 */
package unnamed;

import android.view.View;

public final class ViewBoundsTracker {
    public int bottomOffset;
    public final View view;
    public int width;
    public int height;
    public int topOffset;
    public int rightOffset;
    public int leftOffset;

    public ViewBoundsTracker(View view) {
        this.view = view;
    }
}
