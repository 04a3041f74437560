/*
 * Wraps a View that must implement CollapsibleActionView, adding it as a child at construction and
 * relaying both callbacks to it unchanged.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Hosts a collapsible action view in a FrameLayout and forwards its
 * expand and collapse callbacks.
 */
public final class CollapsibleActionViewWrapper extends FrameLayout implements CollapsibleCallbacks {

    public final CollapsibleActionView actionView;

    public CollapsibleActionViewWrapper(final View collapsibleActionView) {
        super(collapsibleActionView.getContext());
        // The cast throws ClassCastException, before the view is added, for a view that does not
        // implement CollapsibleActionView.
        this.actionView = (CollapsibleActionView) collapsibleActionView;
        addView(collapsibleActionView);
    }

    @Override
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }

    @Override
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }
}
