/*
 * Animator callbacks for player controls, where mode selects one of three behaviors on the shared
 * ControlsLayoutManager. Mode 0 shrinks the DefaultTimeBar scrubber when the animation starts and
 * hides the main, background and minimal controls when it ends. Mode 1 sets UX state 4 at start
 * and 0 at end. Any other mode shows extraControls at start and hides basicControls at end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

public final class ControlsAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ControlsLayoutManager controls;

    public ControlsAnimatorListener(ControlsLayoutManager controls, int mode) {
        this.mode = mode;
        this.controls = controls;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int mode = this.mode;
        ControlsLayoutManager manager = this.controls;
        switch (mode) {
            case 0: {
                View view = manager.timeBar;
                // The scrubber animator is only reached through a DefaultTimeBar, and in minimal
                // mode the scrubber is left alone.
                if (view instanceof DefaultTimeBar && !manager.minimalMode) {
                    DefaultTimeBar bar = (DefaultTimeBar) view;
                    ValueAnimator scalingAnimator = bar.scrubberScalingAnimator;
                    // Cancelling first makes the shrink restart from the current scrubberScale,
                    // for example from 0.6 down to 0 over 250 ms, instead of competing with an
                    // earlier scale animation.
                    if (scalingAnimator.isStarted()) {
                        scalingAnimator.cancel();
                    }
                    scalingAnimator.setFloatValues(bar.scrubberScale, 0.0f);
                    scalingAnimator.setDuration(250L);
                    scalingAnimator.start();
                }
                break;
            }
            case 1:
                manager.setUxState(4);
                break;
            default: {
                View view = manager.extraControls;
                if (view != null) {
                    // 0 is View.VISIBLE, so extraControls appears as the animation begins; a null
                    // view is skipped.
                    view.setVisibility(0);
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        ControlsLayoutManager manager = this.controls;
        switch (mode) {
            case 0: {
                View view = manager.mainControls;
                if (view != null) {
                    // 4 is View.INVISIBLE, so these views keep their layout space while hidden;
                    // each may be null and is then skipped.
                    view.setVisibility(4);
                }
                View view2 = manager.controlsBackground;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
                View view3 = manager.minimalControls;
                if (view3 != null) {
                    view3.setVisibility(4);
                    break;
                }
                break;
            }
            case 1:
                manager.setUxState(0);
                break;
            default: {
                View view = manager.basicControls;
                if (view != null) {
                    view.setVisibility(4);
                    break;
                }
                break;
            }
        }
    }
}
