/*
 * Deferred starter for a state animation. It runs only if this AnimatorSet is still the launcher's
 * current state animation, so a newer transition queued in the meantime turns this one into a
 * no-op. Otherwise both views get transition-start calls, the destination view takes focus, and
 * the set starts.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.view.View;

final class Launcher$68 implements Runnable {
		public Launcher$68(Launcher launcher, AnimatorSet animatorset, View view, View view1) {
			target = launcher;
			stateAnimation = animatorset;
			fromView = view;
			toView = view1;
		}

		public void run() {
			if (Launcher.getStateAnimation(target) != stateAnimation) {
				return;
			} else {
				target.dispatchOnLauncherTransitionStart(fromView, true, false);
				target.dispatchOnLauncherTransitionStart(toView, true, false);
				toView.requestFocus();
				stateAnimation.start();
				return;
			}
		}

		final Launcher target;
		final AnimatorSet stateAnimation;
		final View fromView;
		final View toView;
}
