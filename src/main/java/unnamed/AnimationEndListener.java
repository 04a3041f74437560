/*
 * Clears a BottomTabView's record of its running tab-switch animator once that animator ends;
 * listeners of any other kind do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gallerio.compat.views.BottomTabView;

/** Kind 2: a BottomTabView's tab switch ended, so the view holds no running switch. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    private final int kind;
    private final Object target;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 2) {
            BottomTabView view = (BottomTabView) this.target;
            // Only the animator still stored is cleared, so a newer switch that replaced this one
            // stays recorded.
            if (view.currentAnimator == animation) {
                view.currentAnimator = null;
            }
        }
    }
}
