/*
 * Casts the incoming value to an Integer orientation and applies it only when the activity's
 * requested orientation differs, then empties the flow's result handler so it holds nothing.
 */
package unnamed;

import android.app.Activity;

import java.util.Optional;
import java.util.function.Consumer;

/** Gives the activity back the orientation it had before the wallpaper was set. */
public final class ApplyResultConsumer implements Consumer<Object> {
    public final WallpaperSetFlow flow;
    public final Activity activity;

    public ApplyResultConsumer(WallpaperSetFlow flow, Activity activity) {
        this.flow = flow;
        this.activity = activity;
    }

    @Override
    public void accept(Object orientation) {
        // A non-Integer value throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        int requested = (Integer) orientation;
        if (this.activity.getRequestedOrientation() != requested) {
            this.activity.setRequestedOrientation(requested);
        }
        this.flow.resultHandler = Optional.empty();
    }
}
