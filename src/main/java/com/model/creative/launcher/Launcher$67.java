/*
 * Animator listener that, when the animation ends, tells both the outgoing and the incoming view
 * that the launcher transition is finished, passing true and false as flags.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class Launcher$67 extends AnimatorListenerAdapter {
		public Launcher$67(Launcher launcher, View view, View view1) {
			super();
			target = launcher;
			fromView = view;
			toView = view1;
		}

		public void onAnimationEnd(Animator animation) {
			target.dispatchOnLauncherTransitionEnd(fromView, true, false);
			target.dispatchOnLauncherTransitionEnd(toView, true, false);
		}

		final Launcher target;
		final View fromView;
		final View toView;
}
