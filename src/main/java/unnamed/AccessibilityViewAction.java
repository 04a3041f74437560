package unnamed;

import android.view.View;

/** An accessibility action on a view: true when it was done. */
public interface AccessibilityViewAction {
    boolean perform(View view);
}
