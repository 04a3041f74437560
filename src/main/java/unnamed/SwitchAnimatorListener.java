package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gallerio.compat.views.BottomTabView;

/**
 * The end of a BottomTabView's tab switch: the chosen tab rests at its enlarged size and the
 * tab left at its normal size, also when the switch was cut short.
 */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    private final BottomTabView view;
    private final int currentIndex;
    private final int lastIndex;

    public SwitchAnimatorListener(BottomTabView view, int currentIndex, int lastIndex) {
        this.view = view;
        this.currentIndex = currentIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View current = (View) this.view.tabViews.get(this.currentIndex);
        current.setScaleX(1.2f);
        current.setScaleY(1.2f);
        if (this.lastIndex >= 0) {
            View last = (View) this.view.tabViews.get(this.lastIndex);
            last.setScaleX(1f);
            last.setScaleY(1f);
        }
    }
}
