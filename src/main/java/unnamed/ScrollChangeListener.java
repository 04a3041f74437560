package unnamed;

import android.view.ViewTreeObserver;

/** The sidebar's weather card follows the sidebar's scrolling: it has nothing to redraw. */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public void onScrollChanged() {
    }
}
