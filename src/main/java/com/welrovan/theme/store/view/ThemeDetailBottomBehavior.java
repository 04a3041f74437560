/*
 * A CoordinatorLayout behavior that keeps a ConstraintLayout directly below one sibling,
 * identified by a fixed view id, moving it whenever that sibling changes.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ThemeDetailBottomBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {
    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        // Only the sibling with this id triggers onDependentViewChanged.
        return view.getId() == 2131362910;
    }

    @Override
    public final boolean onDependentViewChanged(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        view.getClass();
        // getY includes translation, so the child follows a sibling that slides. Example: y -120
        // and height 600 put the child at 480. Returning true reports that the child moved.
        float y2 = view.getY() + ((float) view.getMeasuredHeight());
        constraintLayout.setY(y2);
        return true;
    }

    public ThemeDetailBottomBehavior(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
