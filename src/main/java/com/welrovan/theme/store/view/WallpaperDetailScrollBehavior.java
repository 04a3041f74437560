/*
 * Lets a RecyclerView slide up over its header by moving its translationY between 0 (expanded) and
 * minus getCollapseOffset (collapsed) while the list sits at its top. It then animates to one end
 * once the nested scroll stops. On each touch down onInterceptTouchEvent records whether the list
 * started collapsed. That choice picks the snap direction in onStopNestedScroll and disables
 * ViewPager2 swiping while collapsed. The snap is driven by an OverScroller plus a posted
 * TaskRunnable2, and a new touch cancels the pending runnable; viewPagerRef must be set before the
 * first touch down.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;

import java.lang.ref.WeakReference;

import unnamed.BindingErrors;
import unnamed.FlagsHolder;
import unnamed.TaskRunnable2;

public final class WallpaperDetailScrollBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    /**
     * Also serves as the animating flag: while it is not finished, touches are intercepted and
     * layoutDependsOn reports true.
     */
    public final OverScroller scroller;
    public final int collapsedState;
    /**
     * Null when no snap is pending; it is removed and replaced before each new snap.
     */
    public TaskRunnable2 flingRunnable;
    public WeakReference viewPagerRef;
    /**
     * 0 when the last touch down found the list expanded or partway, collapsedState when it was
     * fully collapsed.
     */
    public int scrollState;
    public final Context context;


    public WallpaperDetailScrollBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.collapsedState = 2;
        // With the flag on, the scroller eases along a cubic curve with control points (0.3, 0)
        // and (0.1, 1); otherwise OverScroller's default interpolator is used.
        if (!FlagsHolder.pathInterpolatorEnabled) {
            this.scroller = new OverScroller(context);
        } else {
            PathInterpolator pathInterpolator = new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F);
            this.scroller = new OverScroller(context, pathInterpolator);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
        // Claims every event while a snap is still running.
        if (!this.scroller.isFinished()) {
            return true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            boolean inputEnabled;

            // With an offset of 300, a translation of -300 or lower gives collapsedState, while
            // -150 or 0 gives 0.
            if (recyclerView.getTranslationY() <= -this.getCollapseOffset()) {
                this.scrollState = this.collapsedState;
            } else if (recyclerView.getTranslationY() >= (float) 0) {
                this.scrollState = 0;
            } else {
                this.scrollState = 0;
            }

            WeakReference pagerRef = this.viewPagerRef;
            // An unset reference fails the first touch down; a cleared one only skips the pager
            // update.
            if (pagerRef == null) {
                BindingErrors.throwUninitialized("viewPagerWeak");
                throw null;
            }

            ViewPager2 viewPager1 = (ViewPager2) pagerRef.get();
            if (viewPager1 != null) {
                if (this.scrollState != 0) {
                    inputEnabled = false;
                } else {
                    inputEnabled = true;
                }
                viewPager1.setUserInputEnabled(inputEnabled);
            }

            // Stops a pending snap so the finger takes over from the current position.
            recyclerView.removeCallbacks(this.flingRunnable);
            this.flingRunnable = null;
            return false;
        }
        return false;
    }


    @Override
    public final boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, View view) {
        view.getClass();
        // True while the list is not fully collapsed or a snap is running.
        return recyclerView.getTranslationY() > (float) -this.getCollapseOffset() || !this.scroller.isFinished();
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, View view, int dx, int dy, int[] consumed, int type) {
        view.getClass();
        consumed.getClass();
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                RecyclerView.LayoutManager gridManager = (StaggeredGridLayoutManager) layoutManager;

                View firstChild = gridManager.getChildAt(0);
                int firstPosition = 0;
                // firstPosition stays 0 when the list has no children, so an empty list counts as
                // being at its top.
                if (gridManager.getChildCount() > 0 && firstChild != null) {
                    firstPosition = gridManager.getPosition(firstChild);
                }

                // Acts only when item 0 is shown with its top at the list's top padding, so
                // ordinary list scrolling happens below that point.
                if (firstPosition == 0 && (firstChild == null || firstChild.getTop() == view.getPaddingTop())) {
                    // Moves for any dy while partway, only for upward drags (dy > 0) when fully
                    // expanded, and only for downward ones (dy < 0) when collapsed.
                    if (recyclerView.getTranslationY() < (float) 0 && recyclerView.getTranslationY() > (float) -this.getCollapseOffset() || recyclerView.getTranslationY() == (float) 0 && dy > 0 || recyclerView.getTranslationY() <= (float) -this.getCollapseOffset() && dy < 0) {
                        float newTranslation = recyclerView.getTranslationY() - (float) dy;
                        // Only the top is clamped: -100 with dy 30 gives -130, while -10 with dy
                        // -30 gives 0. All of dy is consumed, so the list itself does not scroll.
                        recyclerView.setTranslationY(newTranslation <= (float) 0 ? newTranslation : (float) 0);
                        consumed[1] = dy;
                    }
                }
            }
        }
    }


    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, View child, View target, int nestedScrollAxes, int type) {
        child.getClass();
        target.getClass();
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, View target, int type) {
        target.getClass();
        if (recyclerView.getTranslationY() != (float) 0) {
            float translationY = recyclerView.getTranslationY();
            // Only a partway position snaps; at or past the collapsed offset nothing moves.
            if (translationY > (float) -this.getCollapseOffset()) {

                if (this.flingRunnable != null) {
                    recyclerView.removeCallbacks(this.flingRunnable);
                    this.flingRunnable = null;
                }

                this.flingRunnable = new TaskRunnable2(23, this, recyclerView, false);
                int start = (int) recyclerView.getTranslationY();
                int end;
                // Starting expanded snaps to collapsed and starting collapsed snaps back to 0.
                // With offset 300, state 0 and translation -120, startScroll moves from -120 by
                // -180 over 300 ms.
                if (this.scrollState == 0) {
                    end = -this.getCollapseOffset();
                } else {
                    end = 0;
                }
                this.scroller.startScroll(0, start, 0, end - start, 300);
                // Right after startScroll this is normally true, so the runnable is posted, on the
                // next animation frame when the flag is on.
                if (this.scroller.computeScrollOffset()) {
                    if (FlagsHolder.postOnAnimationEnabled) {
                        recyclerView.postOnAnimation(this.flingRunnable);
                    } else {
                        recyclerView.post(this.flingRunnable);
                    }
                }
            }
        }
    }

    /**
     * Recomputed on every call from live layout values, so it follows changes in padding and top
     * bar height.
     */
    public final int getCollapseOffset() {
        Context context1 = this.context;
        int collapseOffset;

        if (context1 instanceof WallpaperDetailPagerActivity) {
            WallpaperDetailPagerActivity activity = (WallpaperDetailPagerActivity) context1;
            int contentPaddingTop = activity.getBinding().contentLayout.getPaddingTop();
            // The dimension and padding are pixels; 4 and 220 are added as plain pixels, and the
            // sum is truncated to int.
            collapseOffset = (int) (activity.getResources().getDimension(2131167313) + contentPaddingTop - activity.getBinding().topBar.getHeight() + 4.0F + 220.0F);
        } else {
            collapseOffset = (int) context1.getResources().getDimension(2131167313);
            // Outside that activity only the dimension plus 6 dp converted to pixels is used.
            collapseOffset += FlagsHolder.dpToPx(this.context, 6.0F);
        }

        return collapseOffset;
    }
}
