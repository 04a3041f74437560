/*
 * Static helper that passes a transition visibility value straight to
 * View.setTransitionVisibility.
 */
package unnamed;

import android.view.View;

public abstract class TransitionVisibilityHelper {

	public static void applyTransitionVisibility(View view, int transitionVisibility) {
		view.setTransitionVisibility(transitionVisibility);
	}
}
