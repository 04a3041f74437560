/*
 * Keeps a staggered grid from crashing when the inherited scroll code fails. Both scroll overrides
 * hand the work to the superclass and turn a NullPointerException into zero consumed pixels. The
 * no-argument constructor builds a vertical grid of two spans.
 */
package com.welrovan.theme.store.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid layout manager that swallows NullPointerExceptions thrown while scrolling.
 */
public final class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

  public SafeStaggeredGridLayoutManager(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public final int scrollHorizontallyBy(int dx, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
    try {
      return super.scrollHorizontallyBy(dx, recycler, state);
    } catch (final NullPointerException e) {
      // Zero tells the RecyclerView that nothing was scrolled for this step.
      return 0;
    }
  }

  @Override
  public final int scrollVerticallyBy(int dx, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
    try {
      return super.scrollVerticallyBy(dx, recycler, state);
    } catch (final NullPointerException e) {
      return 0;
    }
  }

  /**
   * Two spans in a vertical orientation, the same layout the attribute-based constructor would get
   * only from XML.
   */
  public SafeStaggeredGridLayoutManager() {
    super(2, VERTICAL);
  }

}
