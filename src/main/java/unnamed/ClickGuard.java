package unnamed;

import android.view.View;

/**
 * A click held back and run later (TaskRunnable2 kind 16): pending while its run is posted, so no
 * second one is posted meanwhile; the listener then gets the click.
 */
public final class ClickGuard {
    public boolean pending;
    public View.OnClickListener listener;
}
