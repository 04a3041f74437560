/*
 * Handles a RecyclerView that both follows another RecyclerView's position and slides itself
 * during nested vertical scrolls. Whenever a RecyclerView sibling changes, the child is placed
 * below it, plus the height of a fixed anchor view. Pre-scrolls translate the child between 0 and
 * minus getMaxTranslation in the same way as ThemeDetailHeaderBehavior, but without checking that
 * a list is at its top. The limit here leaves out the header's height.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemeDetailActivity;

import unnamed.FlagsHolder;

public final class ThemeDetailScrollBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    public final Context context;

    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child, @NonNull View dependency) {
        // Any RecyclerView sibling counts as a dependency, whatever its id.
        return dependency instanceof RecyclerView;
    }

    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull RecyclerView child, @NonNull View dependency) {
        dependency.getClass();
        View anchor = parent.findViewById(2131364435);
        // Example: dependency y -100, height 500 and anchor height 50 put the child at 450.
        float y = dependency.getY() + (float)dependency.getMeasuredHeight() + (float)anchor.getMeasuredHeight();
        child.setY(y);
        return true;
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        directTargetChild.getClass();
        target.getClass();
        return (axes & 2) != 0;
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        target.getClass();
        consumed.getClass();
        // Uses the same three cases as the header behavior: partway moved, at rest with dy above
        // 0, or fully moved with dy below 0. Any target type is accepted here.
        if ((child.getTranslationY() < 0.0F && child.getTranslationY() > -this.getMaxTranslation()) || (child.getTranslationY() == 0.0F && dy > 0) || (child.getTranslationY() <= -this.getMaxTranslation() && dy < 0)) {
            float translation = child.getTranslationY() - (float)dy;
            if (translation > 0.0F) {
                translation = 0.0F;
            } else if (translation < (float)(-this.getMaxTranslation())) {
                translation = (float)(-this.getMaxTranslation());
            }

            child.setTranslationY(translation);
            consumed[1] = dy;
        }

        consumed.toString();
    }

    public final int getMaxTranslation() {
        int maxTranslation = 0;
        if (this.context instanceof ThemeDetailActivity) {
            // Same formula as the header behavior without the header's measured height; for
            // example 100 + 16 - 56 + 4 = 64.
            maxTranslation = (int)(((ThemeDetailActivity)this.context).getResources().getDimension(2131167313) + ((ThemeDetailActivity)this.context).getBinding().scrollContent.getPaddingTop() - (float)((ThemeDetailActivity)this.context).getBinding().titleBar.getHeight() + 4.0F);
        } else {
            maxTranslation = (int)this.context.getResources().getDimension(2131167313) + FlagsHolder.dpToPx(this.context, 6.0F);
        }
        return maxTranslation;
    }

    public ThemeDetailScrollBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
