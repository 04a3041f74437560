/*
 * Implements View.OnScrollChangeListener with a final, empty onScrollChange, so subclasses cannot
 * override that callback.
 */
package unnamed;

import android.view.View;

public abstract class ScrollChangeListenerBase extends ScrollCallbacks implements View.OnScrollChangeListener {
    public int[] scrollOffsets;

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
