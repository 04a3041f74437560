/*
 * Drives a floating action button's shadow through a StateListAnimator that maps pressed, hovered,
 * focused, enabled and empty states to elevation and translationZ animations. On API 21 it only
 * refreshes drawable state. Otherwise it rebuilds the animator, but only while the button still
 * holds the one this object last installed. Each state's animation sets elevation at once and
 * moves translationZ over 100 ms. Afterwards it may call updateBounds, depending on the delegate
 * button's k flag and the minimum-size check.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class FabShadowAnimator extends AnimationTarget {

    /**
     * Compared by identity with the button's current animator, so an animator installed elsewhere
     * is never replaced. It starts null, so the first rebuild happens only if the button has no
     * state list animator.
     */
    public StateListAnimator stateListAnimator;

    public FabShadowAnimator(FloatingActionButton fab, Dispatcher delegate) {
        super(fab, delegate);
    }

    @Override
    public final void updateElevation(float elevation, float translationZ, float pressedTranslationZ) {
        if (Build.VERSION.SDK_INT == 21) {
            fab.refreshDrawableState();
        } else {
            if (fab.getStateListAnimator() == stateListAnimator) {
                StateListAnimator animator = new StateListAnimator();
                // A StateListAnimator uses the first state set that matches, so pressed states win
                // over hovered or focused ones, and EMPTY_STATES, added last, is the fallback.
                animator.addState(PRESSED_STATES, createElevationAnimator(elevation, pressedTranslationZ));
                animator.addState(HOVERED_FOCUSED_STATES, createElevationAnimator(elevation, translationZ));
                animator.addState(FOCUSED_STATES, createElevationAnimator(elevation, translationZ));
                animator.addState(HOVERED_STATES, createElevationAnimator(elevation, translationZ));
                AnimatorSet s = new AnimatorSet();
                ArrayList<Animator> arrayList = new ArrayList<Animator>();
                arrayList.add(
                        ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0));
                // On API 22–24 an extra 100 ms step re-applies the current translationZ before
                // dropping to 0. For example, on API 23 the enabled set runs three steps: an
                // instant elevation jump, a hold, then a fall to 0.
                if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                    arrayList.add(
                            ObjectAnimator.ofFloat(
                                    fab, View.TRANSLATION_Z, fab.getTranslationZ()).setDuration(100));
                }
                arrayList.add(
                        ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, 0f).setDuration(100));
                s.playSequentially(arrayList.toArray(new Animator[0]));
                s.setInterpolator(ELEVATION_INTERPOLATOR);
                animator.addState(ENABLED_STATES, s);
                animator.addState(EMPTY_STATES, createElevationAnimator(0f, 0f));
                stateListAnimator = animator;
                fab.setStateListAnimator(animator);
            }
        }

        // If k is set, bounds are always updated. Otherwise they are updated only when
        // ensureMinSize is on and the size is below minSize.
        if (!((FloatingActionButton) delegate.view).k) {
            if (ensureMinSize && fab.getSizeDimension() < minSize)
                updateBounds();
        } else updateBounds();
    }

    /**
     * Plays an instant (0 ms) elevation change together with a 100 ms translationZ animation, both
     * using ELEVATION_INTERPOLATOR.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(
                ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, translationZ).setDuration(100));
        animatorSet.setInterpolator(ELEVATION_INTERPOLATOR);
        return animatorSet;
    }
}
