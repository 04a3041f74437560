package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Told of a panel's slide; kind tells the slides apart. */
public final class PanelSlideListener extends AnimatorListenerAdapter {
    public final int kind;
    /** What the slide belongs to (kind 3: the TaggedHolder2 that registers animators). */
    public final Object owner;

    public PanelSlideListener(int kind) {
        this(kind, null);
    }

    public PanelSlideListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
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
