/*
 * Every scroll change of the card view calls the search screen's static keyboard-hiding helper
 * with the held activity; the old and new offsets are ignored, so any movement triggers it.
 */
package unnamed;

import com.example.search.SearchActivity;
import com.example.search.view.OverScrollView;

/** Scrolling the search screen's cards puts the keyboard away. */
public final class ScrollViewListenerImpl implements OverScrollView.ScrollViewListener {
    public final SearchActivity activity;

    public ScrollViewListenerImpl(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(OverScrollView view, int x, int y, int oldX, int oldY) {
        SearchActivity.hideKeyboardAndReset(this.activity);
    }
}
