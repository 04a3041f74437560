package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/*
 * Stand-in for RecyclerView's fast scroller (not exposed: FastScroller is package-private): lets
 * TaskRunnable5 case 15 and AnimationUpdateListener case 2 compile; nothing of the app runs it.
 * Its thumb and track fade in and out with one animator; the state says which fade runs.
 */
public final class AlphaHolder {
    public Drawable primaryView;
    public Drawable secondaryView;
    public View rootView;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
}
