package unnamed;

import android.view.View;

import java.util.HashMap;

/** Keeps a view's state for the view put back in its place; its listener is cleared meanwhile. */
public final class SavedStateHelper {
    /** The views kept by key, brought up to date on "workspace_update_immediately" (MultiplexedReceiver's default). */
    public static final HashMap views = new HashMap();
    public Object listener;
    public Object key;
    /** Whether the kept view still waits for its update. */
    public boolean dirty;

    /** Brings the kept view up to date now: it is laid out and drawn again. */
    public void restoreView(View view) {
        view.requestLayout();
        view.invalidate();
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
