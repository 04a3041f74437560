/*
 * Moves a PagedView to its end page once a layout transition has finished, then stops listening.
 * With children it picks the last index in left-to-right layout or 0 in right-to-left, passes it
 * through getValidPage and stores it as currentPage; with no children it stores 0.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.select.view.PagedView;

public final class PagedViewTransitionListener implements LayoutTransition.TransitionListener {
    public final PagedView pagedView;

    public PagedViewTransitionListener(PagedView pagedView) {
        this.pagedView = pagedView;
    }

    @Override
    public final void endTransition(LayoutTransition transition, ViewGroup container, View view, int event) {
        // Acts only after the whole transition has stopped, so events for single children
        // mid-transition leave the page alone.
        if (!transition.isRunning()) {
            transition.removeTransitionListener(this);
            Rect rect = PagedView.TEMP_RECT;
            PagedView pagedView = this.pagedView;
            int pageCount = pagedView.getChildCount();
            int targetPage = 0;
            if (pageCount > 0) {
                if (!pagedView.isRtl) {
                    targetPage = pageCount - 1;
                }
                targetPage = pagedView.getValidPage(targetPage);
            }
            pagedView.currentPage = targetPage;
        }
    }

    @Override
    public final void startTransition(LayoutTransition transition, ViewGroup container, View view, int event) {
    }
}
