package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/*
 * Stand-in for RecyclerView's default item animator's new-view change listener (not exposed):
 * lets TaskRunnable2 case 6 compile; nothing of the app runs it. At the end the new view is put
 * back in place and its holder's change reported finished.
 */
public final class ChangeAnimListener extends AnimatorListenerAdapter {
    public final DefaultAnimator animator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeAnimListener(DefaultAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        this.animation.setListener(null);
        this.view.setAlpha(1f);
        this.view.setTranslationX(0f);
        this.view.setTranslationY(0f);
        this.animator.dispatchChangeFinished(this.changeInfo.newHolder, false);
        this.animator.changeAnimations.remove(this.changeInfo.newHolder);
    }
}
