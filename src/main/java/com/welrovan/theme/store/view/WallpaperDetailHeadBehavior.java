/*
 * Captures the app bar's size and header view the first time a vertical nested scroll starts. It
 * also routes scroll events of a CustomRecyclerView through a ScrollListenerWrapper that holds
 * this behavior. It never joins the nested scroll itself: every path in onStartNestedScroll
 * returns false, so its work is done by side effects. The wrapper is kept through a WeakReference,
 * and when a different RecyclerView triggers it later, the earlier recycler gets its previous
 * listener back before the new one is wrapped.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import unnamed.FlagsHolder;
import unnamed.ScrollListenerWrapper;

public final class WallpaperDetailHeadBehavior extends CoordinatorLayout.Behavior<ThemeAppBarLayout> {
    public View headerView;
    public ViewGroup.LayoutParams headerLayoutParams;
    /**
     * Both offsets are read once in the constructor from dimension resources, in pixels.
     */
    public final float expandedOffset;
    public final float collapsedOffset;
    public int appBarWidth;
    public int appBarHeight;
    /**
     * Weak, so the behavior does not keep the wrapper or its RecyclerView alive; a cleared
     * reference is treated like no reference.
     */
    public WeakReference scrollListenerRef;


    public WallpaperDetailHeadBehavior(Context context, AttributeSet atts) {
        super(context, atts);
        this.expandedOffset = context.getResources().getDimension(2131165429);
        this.collapsedOffset = context.getResources().getDimension(2131167143);
        context.getResources().getDimensionPixelOffset(2131165429);
        context.getResources().getDimensionPixelOffset(2131167143);
    }


    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ThemeAppBarLayout themeAppBarLayout, View child, View target, int nestedScrollAxes, int type) {
        child.getClass();
        target.getClass();
        // Bit 2 is the vertical axis. The size test needs coordinator height minus child height to
        // fit within the app bar height, e.g. 1920 - 1500 = 420 against a 480 bar passes.
        if ((nestedScrollAxes & 2) != 0 && coordinatorLayout.getHeight() - child.getHeight() <= themeAppBarLayout.getHeight()) {
            // appBarHeight doubles as a done flag: setup runs only while it is 0 or less, so a
            // measured height of 0 makes it retry on the next scroll.
            if (this.appBarHeight <= 0) {
                this.appBarHeight = themeAppBarLayout.getMeasuredHeight();
                themeAppBarLayout.getMeasuredHeight();

                this.headerView = themeAppBarLayout.findViewById(2131362574);
                ViewGroup.LayoutParams layoutParams = null;

                View header = this.headerView;
                if (header != null) {
                    layoutParams = header.getLayoutParams();
                }

                this.headerLayoutParams = layoutParams;
                this.appBarWidth = themeAppBarLayout.getMeasuredWidth();
                if (target instanceof CustomRecyclerView) {
                    WeakReference reference = this.scrollListenerRef;
                    if ((reference != null ? (ScrollListenerWrapper) reference.get() : null) != null) {
                        WeakReference reference1 = this.scrollListenerRef;
                        ScrollListenerWrapper scrollListenerWrapper;
                        if (reference1 != null) {
                            scrollListenerWrapper = (ScrollListenerWrapper) reference1.get();
                        } else {
                            scrollListenerWrapper = null;
                        }

                        RecyclerView recyclerView = scrollListenerWrapper != null ? scrollListenerWrapper.recyclerView : null;
                        // This RecyclerView is already wrapped, so nothing is redone.
                        if (recyclerView == target) {
                            return false;
                        }

                        // Restores the earlier recycler's original listener before a new wrapper
                        // replaces this reference.
                        if (scrollListenerWrapper != null && scrollListenerWrapper.previousListener != null) {
                            RecyclerView recyclerViewRef = scrollListenerWrapper.recyclerView;
                            if (recyclerViewRef != null) {
                                RecyclerView.OnScrollListener preListener = scrollListenerWrapper.previousListener;
                                preListener.getClass();
                                recyclerViewRef.setOnScrollListener(preListener);
                            }
                        }
                    }
                    // With the flag off no wrapper is installed, but the sizes and header captured
                    // above stay set.
                    if (!FlagsHolder.headScrollEnabled) {
                        return false;
                    }

                    ScrollListenerWrapper scrollListenerWrapper1 = new ScrollListenerWrapper(this, (RecyclerView) target);
                    ((CustomRecyclerView) target).setOnScrollListener(scrollListenerWrapper1);
                    this.scrollListenerRef = new WeakReference(scrollListenerWrapper1);
                }
            }
            return false;
        }
        return false;
    }
}
