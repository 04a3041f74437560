/*
 * Scrolls a ScrollView vertically while a touch is near its edges; horizontal scrolling is always
 * refused. Activation delay and ramp durations are zero, so scrolling starts at once at up to 1500
 * on each axis.
 */
package com.model.creative.launcher;

import android.widget.ScrollView;

import androidx.core.widget.AutoScrollHelper;

public final class FolderAutoScrollHelper extends AutoScrollHelper {
    private final ScrollView mTarget;

    public FolderAutoScrollHelper(ScrollView scrollView) {
        super(scrollView);
        this.mTarget = scrollView;
        this.setActivationDelay(0);
        this.setEdgeType(AutoScrollHelper.EDGE_TYPE_INSIDE_EXTEND);
        this.setExclusive(true);
        this.setMaximumVelocity(1500.0f, 1500.0f);
        this.setRampDownDuration(0);
        this.setRampUpDuration(0);
    }

    @Override
    public final boolean canTargetScrollHorizontally(int n) {
        return false;
    }

    @Override
    public final boolean canTargetScrollVertically(int n) {
        // Auto-scroll stops as soon as the ScrollView reports it cannot move further in that
        // direction.
        return this.mTarget.canScrollVertically(n);
    }

    @Override
    public final void scrollTargetBy(int n, int n2) {
        this.mTarget.scrollBy(n, n2);
    }
}
