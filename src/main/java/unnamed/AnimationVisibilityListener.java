package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The end of an expand or collapse (SearchActivity.animateExpand): an expanded view takes its
 * content's height again, a collapsed one is hidden.
 */
public final class AnimationVisibilityListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean down;

    public AnimationVisibilityListener(View view, boolean down) {
        this.view = view;
        this.down = down;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.down) {
            this.view.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.view.setLayoutParams(params);
    }
}
