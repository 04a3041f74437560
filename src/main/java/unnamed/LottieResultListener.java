/*
 * Handles Lottie load failures, with kind choosing the reaction to the error. For kind 0 the owner
 * is the animation view: it shows its fallback image and passes the error on. For any other kind
 * the owner is a cache key, and its entry in CompositionFactory.taskCache is removed.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieResultListener implements ResultCallback {
    public final int kind;
    public final Object owner;

    public LottieResultListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onResult(Object object) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) object;
                LottieAnimationView view = (LottieAnimationView) owner;
                int fallbackResource = view.fallbackResource;
                // A fallback resource of 0 means none is set, so the current image is left as it
                // is.
                if (fallbackResource != 0) {
                    view.setImageResource(fallbackResource);
                }
                ResultCallback failureListener = view.failureListener;
                (failureListener == null ? LottieAnimationView.DEFAULT_FAILURE_LISTENER : failureListener).onResult(error);
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                CompositionFactory.taskCache.remove((String) owner);
                return;
            }
        }
    }
}
