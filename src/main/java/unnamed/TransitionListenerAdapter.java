/*
 * Gives every TransitionListener callback an empty default so subclasses override only what they
 * need. The final dispatch methods always route start and end to the overridable hooks.
 */
package unnamed;

import androidx.transition.Transition;

public abstract class TransitionListenerAdapter implements TransitionListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public final void dispatchTransitionStart(Transition transition) {
        onTransitionStart(transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void dispatchTransitionEnd(Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume() {
    }
}
