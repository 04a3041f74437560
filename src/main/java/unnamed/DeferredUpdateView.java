package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view that brings itself up to date once per batch of requests: requestUpdate posts one
 * update (TaskRunnable kind 24), and requests made before it runs share it.
 */
public class DeferredUpdateView extends View {
    public boolean updatePending;

    public DeferredUpdateView(Context context) {
        super(context);
    }

    /** Posts an update unless one is already waiting. */
    public void requestUpdate() {
        if (!this.updatePending) {
            this.updatePending = true;
            post(new TaskRunnable(24, this));
        }
    }

    /** Lays the view out and redraws it. */
    public void update() {
        requestLayout();
        invalidate();
    }
}
