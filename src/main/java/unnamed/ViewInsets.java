/*
 * A static wrapper that hands a view's window-insets listener to ViewCompat; it holds no state and
 * cannot be instantiated.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Window insets of a view. */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setOnApplyListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
