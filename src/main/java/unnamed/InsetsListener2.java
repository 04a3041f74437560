package unnamed;

import android.view.View;

/** Told of the window insets a view gets; returns those it leaves to the rest. */
public interface InsetsListener2 {
    InsetsHolder onApplyWindowInsets(View view, InsetsHolder insets);
}
