/*
 * Applies one ValueAnimator's frames to one target chosen at construction, with kind selecting how
 * the target is cast and what the animated value drives. Each kind expects a specific target type
 * and animated value type, so a mismatched pair fails with a ClassCastException on the first
 * frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.tortadex.picmotion.PicMotionActivity;
import com.model.creative.widget.LoadingCircle;

import controlbar.ControlBarView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;

    /**
     * Selects the switch branch: 0 through 6 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                // The behavior may hold no slide listener, in which case the frame is ignored.
                BottomSheetSlideListener slideListener = ((BottomSheetBehavior)target).i;
                if (slideListener != null) {
                    slideListener.setInterpolation(floatValue);
                }
                return;
            case 1:
                ControlBarView controlBarView = (ControlBarView)target;
                controlBarView.colorValue = (Integer) valueAnimator.getAnimatedValue();
                controlBarView.refresh();
                controlBarView.invalidate();
                return;
            case 2:
                // Scales the float by 255 and truncates, so 0.5 becomes 127 (from 127.5). The same
                // alpha goes to both views, and the root is invalidated to redraw.
                int value = (int) ((Float) valueAnimator.getAnimatedValue() * 255.0f);
                AlphaHolder action = (AlphaHolder) target;
                action.primaryView.setAlpha(value);
                action.secondaryView.setAlpha(value);
                action.rootView.invalidate();
                return;
            case 3:
                float transitionValue = (Float) valueAnimator.getAnimatedValue();
                View contentView = ((GuideSetDefaultView) target).contentView;
                contentView.setTranslationX(transitionValue);
                return;
            case 4:
                float animatedValue = (Float) valueAnimator.getAnimatedValue();
                LoadingCircle loadingCircle = (LoadingCircle) target;
                loadingCircle.setCurrentValue(animatedValue);
                // Stops the circle's own animator once the value reaches exactly zero.
                if (animatedValue == 0.0f)
                    loadingCircle.animator.cancel();
                return;
            case 5:
                float floatValue5 = (Float) valueAnimator.getAnimatedValue();
                PicMotionActivity picMotionActivity = (PicMotionActivity) target;
                View view = picMotionActivity.motionState.topView;
                // Both views slide by the same fraction. The top moves by its measured height, and
                // the bottom by that height minus bottomOffset; with height 200, offset 50 and
                // value 0.5, the top moves 100 and the bottom 75.
                view.setTranslationY(view.getMeasuredHeight() * floatValue5);
                PicMotionState d2 = picMotionActivity.motionState;
                d2.bottomView.setTranslationY((d2.topView.getMeasuredHeight() - picMotionActivity.bottomOffset) * floatValue5);
                return;
            case 6:
                float value2 = (Float) valueAnimator.getAnimatedValue();
                TextView textView = (TextView) target;
                textView.setScaleX(value2);
                textView.setScaleY(value2);
                return;
            default:
                // Ignores the passed animator's value and instead reads progress from the animator
                // held in the pair's second element, then invalidates the drawable to repaint.
                TaggedHolder2 updated = (TaggedHolder2) target;
                ObjectDispatcher baseDrawable = (ObjectDispatcher) updated.primary;
                FabAnimatorHolder rotator = (FabAnimatorHolder) updated.secondary;
                ProgressAnimDrawable drawable = (ProgressAnimDrawable) baseDrawable.target;
                ObjectDispatcher animator = (ObjectDispatcher) rotator.dispatcher;
                drawable.progress = (Float) ((ValueAnimator) animator.target).getAnimatedValue();
                drawable.invalidateSelf();
                return;
        }
    }
}
