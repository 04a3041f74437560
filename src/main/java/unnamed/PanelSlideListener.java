package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Told of a panel's slide; kind tells the slides apart. */
public final class PanelSlideListener extends AnimatorListenerAdapter {
    public final int kind;

    public PanelSlideListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // The control center slid back in: it is already where it belongs.
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
