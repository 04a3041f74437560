/*
 * Watches an animation for its end: on each progress update the host counts as complete only when
 * progress is exactly 1.0f, and its drawable is invalidated only when that state flips, not on
 * every update.
 */
package unnamed;

public final class ProgressCompleteListener
        implements ProgressListener {

    public final ProgressAnimator host;

    public ProgressCompleteListener(ProgressAnimator host) {
        this.host = host;
    }

    @Override
    public final void onProgressUpdate() {
        ProgressAnimator animator = host;
        boolean complete = animator.animation.getProgress() == 1.0f;
        if (complete != animator.complete) {
            animator.complete = complete;
            animator.drawable.invalidateSelf();
        }
    }
}
