package unnamed;

import android.view.ViewGroup;

/** The size and padding of a collapsed floating action button (MultiTypeHolder). */
public interface Binder {
    int getWidth();

    int getHeight();

    int getCollapsedPaddingTop();

    int getCollapsedPaddingBottom();

    ViewGroup.LayoutParams createLayoutParams();
}
