package unnamed;

import android.view.View;

/*
 * Stand-in for AppCompat's forwarding touch listener's source view (not exposed: ForwardingListener
 * keeps it private): lets TaskRunnable5 case 16 compile; nothing of the app runs it. The view whose
 * touches are forwarded; its parent is asked not to take them.
 */
public final class TouchInterceptHelper {
    public final View targetView;

    public TouchInterceptHelper(View targetView) {
        this.targetView = targetView;
    }
}
