/*
 * Leaves drawing to subclasses and only makes sure that a level change triggers a redraw.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that shows a progress bar's progress: its level, 0 to 10000. */
public abstract class ProgressDrawable extends Drawable {
    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        // Returning true tells the framework that the appearance changed with the level.
        return true;
    }

    /**
     * Alpha and colour filters are ignored.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
