/*
 * Slides a RecyclerView upward by changing its translationY while the user scrolls a nested grid
 * list that sits at its very top. Vertical nested scrolls are accepted, and each pre-scroll moves
 * the view by dy, kept between 0 and minus getMaxTranslation, and consumes that vertical distance.
 * The limit is recomputed on every use: from the hosting ThemeDetailActivity's layout when the
 * context is that activity, or from a dimension plus 6 dp otherwise.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemeDetailActivity;

import unnamed.FlagsHolder;

public final class ThemeDetailHeaderBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    /**
     * getMaxTranslation reads the activity's binding or the resources through this context.
     */
    public final Context context;

    /**
     * Bit 2 of axes is the vertical axis, so only vertical nested scrolls reach onNestedPreScroll.
     */
    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        directTargetChild.getClass();
        target.getClass();
        return (axes & 2) != 0;
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        target.getClass();
        consumed.getClass();
        // Only a RecyclerView target with a GridLayoutManager can move the view. Other targets
        // leave dy unconsumed.
        if (target instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView)target).getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
                View childAt = gridLayoutManager.getChildAt(0);
                int firstPosition = 0;
                // With no laid-out children the position stays 0 and childAt is null, so an empty
                // list counts as being at its top.
                if (gridLayoutManager.getChildCount() > 0 && childAt != null) {
                    firstPosition = gridLayoutManager.getPosition(childAt);
                }
                // Only move the header while the list is scrolled to its very top
                if (firstPosition != 0 || (childAt != null && childAt.getTop() != target.getPaddingTop())) {
                    return;
                }
                // Translation goes only when partway through, at rest with an upward scroll, or
                // fully up with a downward scroll; it is capped at 0 from above and at the
                // maximum from below.
                if ((recyclerView.getTranslationY() < 0.0f && recyclerView.getTranslationY() > -this.getMaxTranslation()) || (recyclerView.getTranslationY() == 0.0f && dy > 0) || (recyclerView.getTranslationY() <= -this.getMaxTranslation() && dy < 0)) {
                    // Example with a limit of 200: translation 0 and dy 30 give -30; translation
                    // -190 and dy 30 give -220, clamped to -200; translation -200 and dy -50 give
                    // -150. At -200 with dy above 0 no case matches, so nothing is consumed.
                    float translation = recyclerView.getTranslationY() - dy;
                    if (translation > 0.0f) {
                        translation = 0.0f;
                    } else if (translation < -this.getMaxTranslation()) {
                        translation = -this.getMaxTranslation();
                    }

                    recyclerView.setTranslationY(translation);
                    // The whole dy is reported as consumed even when clamping used only part of
                    // it.
                    consumed[1] = dy;
                }
            }
        }

    }

    @Override
    public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View target, int type) {
        target.getClass();
    }

    /**
     * Computed on each call and truncated to int. Inside ThemeDetailActivity the limit is the
     * dimension plus scrollContent's top padding plus the header's measured height, minus the
     * title bar's height, plus 4; for example 100 + 16 + 300 - 56 + 4 = 364.
     */
    public final int getMaxTranslation() {
        int maxTranslation = 0;
        if (this.context instanceof ThemeDetailActivity) {
            maxTranslation = (int)(((ThemeDetailActivity)this.context).getResources().getDimension(2131167313) + ((ThemeDetailActivity)this.context).getBinding().scrollContent.getPaddingTop() + ((ThemeDetailActivity)this.context).getBinding().header.getMeasuredHeight() - (float)((ThemeDetailActivity)this.context).getBinding().titleBar.getHeight() + 4.0F);
        } else {
            maxTranslation = (int)this.context.getResources().getDimension(2131167313) + FlagsHolder.dpToPx(this.context, 6.0F);
        }
        return maxTranslation;
    }

    public ThemeDetailHeaderBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
