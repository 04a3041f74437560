/*
 * Installed as a CoordinatorLayout's hierarchy listener; it passes child add and remove events on
 * to the layout's own mOnHierarchyChangeListener when one is set. On removal it first tells the
 * layout that its children changed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View child) {
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        // An added child only reaches the forwarded listener; the layout itself is not told about
        // the change here.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View child) {
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        // 2: a child view was removed
        coordinatorLayout.onChildViewsChanged(2);
        // The layout update runs before the forwarded callback, so a user listener sees the layout
        // already adjusted for the removal.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, child);
        }
    }
}
