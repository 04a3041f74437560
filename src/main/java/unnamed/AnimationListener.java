package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.TransformSetImageView;

/** The end of an animation; kind tells the animations apart. */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 5: {
                // The panel's open or close animation is over: the next one needn't cancel it.
                ControlCenterPanel panel = (ControlCenterPanel) this.target;
                if (panel.panelAnimator == animation) {
                    panel.panelAnimator = null;
                }
                return;
            }
            case 15:
                // The sidebar card stack's dots have faded in (SidebarWidget.fadeInContainer).
                return;
            case 16:
                // The wallpaper's scale animation is over.
                ((TransformSetImageView) this.target).scaleAnimator = null;
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
