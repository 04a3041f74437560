package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Stand-in for RecyclerView's default item animator's change listeners (not exposed): lets
 * TaskRunnable2 case 6 compile; nothing of the app runs it. At the end the view is put back in
 * place and its holder's change reported finished: kind 1 the new view's, else the old view's.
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
        boolean old = this.kind != 1;
        RecyclerView.ViewHolder holder = old ? this.changeInfo.oldHolder : this.changeInfo.newHolder;
        this.animator.dispatchChangeFinished(holder, old);
        this.animator.changeAnimations.remove(holder);
    }
}
