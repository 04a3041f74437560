package com.model.creative.launcher;

import android.widget.ScrollView;

import unnamed.BaseAutoScrollHelper;

/**
 * Auto-scroll for a ScrollView, capped at 1500 on both axes. Only vertical scrollability is
 * checked.
 */
public final class FolderAutoScrollHelper extends BaseAutoScrollHelper {
    private final ScrollView mTarget;

    public FolderAutoScrollHelper(ScrollView scrollView) {
        super(scrollView);
        this.mTarget = scrollView;
        this.setActivationDelay();
        this.setEdgeType();
        this.setExclusive();
        this.setMaximumVelocity(1500.0f, 1500.0f);
        this.setRampDownDuration();
        this.setRampUpDuration();
    }

    @Override
    public final boolean canTargetScrollVertically(int n) {
        return this.mTarget.canScrollVertically(n);
    }

    @Override
    public final void scrollTargetBy(int n, int n2) {
        this.mTarget.scrollBy(n, n2);
    }
}
