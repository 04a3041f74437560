/*
 * Holds animation state either for a floating action button or, in the second constructor, for a
 * holder and a feature array. The button constructor binds a new animation set to the button
 * through a weak reference, first clearing any of the set's animations left running on a
 * previously bound view. It then adds two scale animations and one translate animation, which
 * share one interpolator and the platform short animation time. The fields are typed Object so
 * that both constructors can fill them, and the casts in the first constructor rely on
 * animationHolder being a ViewAnimationSet.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.Feature;
import com.material.widget.FloatingActionButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FabAnimator {

    public final Object animationHolder;
    public final Object target;

    /**
     * Milliseconds: read from config_shortAnimTime in the button constructor, or taken from the
     * caller in the second constructor.
     */
    public final int animDuration;
    /**
     * Left at its default false by the button constructor; only the second constructor sets it.
     */
    public boolean enabled;
    public FabAnimator(FloatingActionButton floatingActionButton) {

        target = floatingActionButton;


        animDuration = floatingActionButton.getResources().getInteger(android.R.integer.config_shortAnimTime);

        animationHolder = new ViewAnimationSet(6);

        Reference reference = (WeakReference) ((ViewAnimationSet) animationHolder).ref;


        // A missing or cleared reference counts as no bound view.
        View oldView;
        if (reference != null) {
            oldView = (View) reference.get();
        } else {


            oldView = null;

        }
        // detach the animations from the previously bound view
        if (oldView != floatingActionButton) {
            if (oldView != null) {

                Reference reference2 = (WeakReference) ((ViewAnimationSet) animationHolder).ref;
                View attachedView;
                if (reference2 != null) {
                    attachedView = (View) reference2.get();
                } else {
                    attachedView = null;
                }

                // Only an animation that is the view's current one is cleared, so other animations
                // on that view stay in place.
                ArrayList animations = (ArrayList) ((ViewAnimationSet) animationHolder).animations;
                for (int index = 0, size = animations.size(); index < size; ++index) {
                    ViewAnimation animation = ((AnimationEntry) animations.get(index)).animation;
                    if (attachedView.getAnimation() == animation) {
                        attachedView.clearAnimation();
                    }
                }

                ((ViewAnimationSet) animationHolder).ref = null;
            }
            ((ViewAnimationSet) animationHolder).ref = new WeakReference<FloatingActionButton>(floatingActionButton);
        }

        FabScaleAnimation animation;

        // The order of adds is kept: two scale animations, then the translate animation, all with
        // the same duration and interpolator.
        ViewAnimationSet firstHolder = (ViewAnimationSet) animationHolder;
        animation = new FabScaleAnimation(this);
        animation.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animation.setDuration(this.animDuration);

        firstHolder.add(animation);

        ViewAnimationSet secondHolder = (ViewAnimationSet) animationHolder;
        animation = new FabScaleAnimation(this);
        animation.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animation.setDuration(this.animDuration);

        secondHolder.add(animation);

        ViewAnimationSet thirdHolder = (ViewAnimationSet) animationHolder;
        FabTranslateAnimation translateAnimation = new FabTranslateAnimation(this);
        translateAnimation.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        translateAnimation.setDuration(this.animDuration);

        thirdHolder.add(translateAnimation);
    }

    public FabAnimator(RequestHolder holder, Feature[] features, boolean enable, int duration) {
        animationHolder = holder;
        target = features;

        // A null features array disables the animator even when enable is true.
        enabled = features != null && enable;
        this.animDuration = duration;
    }
}
