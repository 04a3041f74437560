package unnamed;

import android.animation.Animator;
import android.view.View;

/** A swipe-or-select toggle row: a click refreshes it, then animates to the chosen side. */
public final class ToggleHolder {
    public Animator expandAnimator;
    public Animator collapseAnimator;
    public View swipeSelect;
    public View select;
    public boolean swipeMode;

    /** Marks the side matching the current mode as selected. */
    public void refresh() {
        if (this.swipeSelect != null) {
            this.swipeSelect.setSelected(this.swipeMode);
        }
        if (this.select != null) {
            this.select.setSelected(!this.swipeMode);
        }
    }
}
