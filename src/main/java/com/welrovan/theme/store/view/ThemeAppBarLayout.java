/*
 * Lays out app-bar children vertically, each carrying scroll flags in its own LayoutParams, and
 * computes several scroll ranges from their measured heights, margins, minimum heights and the top
 * system-window inset. Each range is computed on first request, cached in a field, and reset to
 * UNSET_VALUE in both onMeasure and onLayout, so values are fresh only after a measure or layout
 * pass. onLayout also checks whether any scrolling child has bit 2 or bit 8 set and refreshes the
 * drawable state when that answer changes. Children end up with the nested LayoutParams type,
 * which reads the flags and an optional interpolator from XML.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.WindowInsetsCompat;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ViewInsets;
import unnamed.BlurConfig;
import unnamed.DelayedAction;

public final class ThemeAppBarLayout extends LinearLayout {
	public int cachedTotalScaleRange;

	public View blurView;
	/**
	 * Sentinel -1 that marks a cache as stale. Every computed range is clamped to 0 or more, so a
	 * real result never equals it.
	 */
	public final int UNSET_VALUE;
	/**
	 * Set by onLayout when some child has bit 1 together with bit 2 or bit 8.
	 */
	public boolean hasOverlappingContent;
	/**
	 * While this is null, getTopInset reports 0 and no range subtracts an inset.
	 */
	public WindowInsetsCompat insets;
	public int cachedTotalScrollRange;
	public int cachedDownNestedPreScrollRange;
	public int cachedDownNestedScrollRange;
	public int[] drawableStateBuffer;
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Sums children from the top while they have bit 1. It stops at the first child without bit 1,
	 * or after the first child with bit 2, whose minimum height stays out of the range. Example
	 * with no margins: child A flags 1, height 100; child B flags 3, height 80, minimum 30; inset
	 * 20 gives 100 + 80 - 30 - 20 = 130.
	 */
	public final int getTotalScrollRange() {
		int cached = this.cachedTotalScrollRange;
		if (cached != this.UNSET_VALUE) {
			return cached;
		}
		int range = 0;
		int total = 0;
		for (int index = 0; index < getChildCount(); index++) {
			View childAt = getChildAt(index);
			LayoutParams appBarLayoutParams = (LayoutParams) childAt.getLayoutParams();
			int flags = appBarLayoutParams.scrollFlags;
			// scrollFlags stay 0 unless set from XML, so a child with converted or default params
			// ends the sum here.
			if ((flags & 1) == 0) {
				break;
			}
			total += childAt.getMeasuredHeight() + appBarLayoutParams.topMargin + appBarLayoutParams.bottomMargin;
			if ((flags & 2) != 0) {
				total -= childAt.getMinimumHeight();
				break;
			}
		}
		// The top inset is subtracted once from the whole sum, and a result of 0 or less becomes
		// 0.
		int topInset = total - getTopInset();
		if (topInset > 0) {
			range = topInset;
		}
		this.cachedTotalScrollRange = range;
		return range;
	}

	/**
	 * Walks children from the bottom up, counting only those with both bit 1 and bit 4 (flags & 5
	 * == 5). It stops at the first other child once something has been counted. Example: last
	 * child flags 13, minimum 56, no margins; bit 8 is set, so the range is 0 + 56 = 56, and a
	 * child above with flags 0 ends the walk.
	 */
	public final int getDownNestedPreScrollRange() {
		int cached = this.cachedDownNestedPreScrollRange;
		if (cached != this.UNSET_VALUE) {
			return cached;
		}
		int range = 0;
		// Starts at the last child and walks upward to the first child.
		for (int index = getChildCount() - 1; index >= 0; index--) {
			View childAt = getChildAt(index);
			LayoutParams appBarLayoutParams = (LayoutParams) childAt.getLayoutParams();
			int flags = appBarLayoutParams.scrollFlags;
			if ((flags & 5) == 5) {
				// The running range is folded in here, so each branch below adds this child's
				// share on top of what the children beneath it gave.
				int margins = appBarLayoutParams.topMargin + appBarLayoutParams.bottomMargin + range;
				if ((flags & 8) != 0) {
					range = margins + childAt.getMinimumHeight();
				} else {
					// Without bit 8, the child adds its height minus its minimum height when bit 2
					// is set, or its height minus the top inset otherwise.
					if ((flags & 2) != 0) {
						range = childAt.getMeasuredHeight() - childAt.getMinimumHeight();
					} else {
						range = childAt.getMeasuredHeight() - getTopInset();
					}
					range += margins;
				}
			} else if (range > 0) {
				// Non-matching children are passed over while nothing has been counted yet, so a
				// non-scrolling bottom child does not end the walk early.
				break;
			}
		}
		if (range <= 0) {
			range = 0;
		}
		this.cachedDownNestedPreScrollRange = range;
		return range;
	}

	/**
	 * Works like getTotalScrollRange, but subtracts the top inset only when a child with bit 2
	 * ends the walk, together with that child's minimum height. Example: one child flags 3, height
	 * 200, minimum 56, inset 24 gives 200 - (56 + 24) = 120.
	 */
	public final int getDownNestedScrollRange() {
		int cached = this.cachedDownNestedScrollRange;
		if (cached != this.UNSET_VALUE) {
			return cached;
		}
		int childCount = getChildCount();
		int range = 0;
		for (int index = 0; index < childCount; index++) {
			View childAt = getChildAt(index);
			LayoutParams appBarLayoutParams = (LayoutParams) childAt.getLayoutParams();
			int measuredHeight = childAt.getMeasuredHeight() + appBarLayoutParams.topMargin + appBarLayoutParams.bottomMargin;
			int flags = appBarLayoutParams.scrollFlags;
			if ((flags & 1) == 0) {
				break;
			}
			range += measuredHeight;
			if ((flags & 2) != 0) {
				range -= childAt.getMinimumHeight() + getTopInset();
				break;
			}
		}
		if (range <= 0) {
			range = 0;
		}
		this.cachedDownNestedScrollRange = range;
		return range;
	}

	/**
	 * Uses this view's minimum height, or else the last child's, doubled plus the top inset. With
	 * both at zero it falls back to a third of the current height, with no inset added. Example:
	 * minimum 40 and inset 24 give 104; no minimum and height 300 give 100.
	 */
	public final int getMinimumHeightForVisibleOverlappingContent() {
		int topInset = getTopInset();
		int minimumHeight = getMinimumHeight();
		if (minimumHeight == 0) {
			// No children is treated the same as a zero minimum height.
			minimumHeight = getChildCount() >= 1 ? getChildAt(getChildCount() - 1).getMinimumHeight() : 0;
			if (minimumHeight == 0) {
				return getHeight() / 3;
			}
		}
		return (minimumHeight * 2) + topInset;
	}

	/**
	 * Unlike getTotalScrollRange, this skips children without bit 1 instead of stopping, and a
	 * child with bit 2 subtracts its minimum height without ending the sum. Example, inset 0:
	 * children with flags 1 (height 100), 0 (height 50) and 3 (height 80, minimum 30) give 100 +
	 * 80 - 30 = 150, where getTotalScrollRange stops at the second child and gives 100.
	 */
	public final int getTotalScaleRange() {
		int range;
		int cached = this.cachedTotalScaleRange;
		if (cached != this.UNSET_VALUE) {
			return cached;
		}
		int total = 0;
		for (int index = 0; index < getChildCount(); index++) {
			View childAt = getChildAt(index);
			// Children without LayoutParams are skipped instead of failing when their flags are
			// read.
			if (!(childAt == null || childAt.getLayoutParams() == null)) {
				LayoutParams appBarLayoutParams = (LayoutParams) childAt.getLayoutParams();
				int measuredHeight = childAt.getMeasuredHeight();
				int flags = appBarLayoutParams.scrollFlags;
				if ((flags & 1) != 0) {
					total += appBarLayoutParams.bottomMargin + measuredHeight + appBarLayoutParams.topMargin;
					if ((flags & 2) != 0) {
						total -= childAt.getMinimumHeight();
					}
				}
			}
		}
		int topInset = total - getTopInset();
		if (topInset > 0) {
			range = topInset;
		} else {
			range = 0;
		}
		// onMeasure and onLayout reset this cache, so the value stays until the next measure or
		// layout pass.
		this.cachedTotalScaleRange = range;
		return range;
	}


	public final void setBlurViewConfig(BlurConfig blurConfig) {
	}

	public final void setBlurView(View view) {
		this.blurView = view;
	}

	public final void setRegionHeight(int height) {
	}

	public final void setGaussianBlurEffect(boolean enabled) {
		invalidate();
	}

	/**
	 * The caches start at -1, equal to UNSET_VALUE, so the first call to each getter computes its
	 * range.
	 */
	public ThemeAppBarLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
		super(context, attrs);
		this.UNSET_VALUE = -1;
		this.cachedTotalScrollRange = -1;
		this.cachedDownNestedPreScrollRange = -1;
		this.cachedDownNestedScrollRange = -1;
		new ArrayList<>();
		this.drawableStateBuffer = new int[2];
		new ArrayList<>();
		this.cachedTotalScaleRange = -1;
		// Orientation 1 is LinearLayout.VERTICAL, which stacks the children top to bottom.
		setOrientation(1);
		setOutlineProvider(ViewOutlineProvider.BOUNDS);
		// Attribute index 0 supplies the background and index 2 a boolean. The last argument is
		// the default style resource.
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ThemeAppBarLayout, 0, 2132017484);
		obtainStyledAttributes.getClass();
		if (obtainStyledAttributes.hasValue(0)) {
			Drawable drawable;
			try {
				int resourceId = obtainStyledAttributes.getResourceId(0, -1);
				// A missing resource id or a failed drawable load both leave drawable null, and
				// setBackground(null) then clears any background.
				if (resourceId != -1) {
					drawable = AppCompatResources.getDrawable(context, resourceId);
				} else {
					drawable = null;
				}
			} catch (Exception e) {
				drawable = null;
			}
			setBackground(drawable);
		}
		if (obtainStyledAttributes.hasValue(2)) {
			obtainStyledAttributes.getBoolean(2, false);
			requestLayout();
		}
		// The TypedArray is recycled once all attributes have been read, and nothing touches it
		// afterwards.
		obtainStyledAttributes.recycle();
		DelayedAction delayedAction = new DelayedAction(22, this);
		ViewInsets.setOnApplyListener(this, delayedAction);
	}

	public final void setExpanded(boolean expanded) {
		isLaidOut();
		requestLayout();
	}

	@Override
	public final int[] onCreateDrawableState(int extraSpace) {
		// Returns the default state array for this view.
		if (this.drawableStateBuffer == null) {
			this.drawableStateBuffer = new int[2];
		}
		return super.onCreateDrawableState(extraSpace);
	}

	@Override
	public final LinearLayout.LayoutParams generateDefaultLayoutParams() {
		// MATCH_PARENT width and WRAP_CONTENT height, with scrollFlags 0 and no interpolator.
		return new LayoutParams(-1, -2);
	}

	@Override
	public final LinearLayout.LayoutParams generateLayoutParams(@NonNull ViewGroup.LayoutParams layoutParams) {
		return toAppBarLayoutParams(layoutParams);
	}

	@NonNull
	@Override
	public final LinearLayout.LayoutParams generateLayoutParams(@NonNull AttributeSet attributeSet) {
		return new LayoutParams(Objects.requireNonNull(getContext()), attributeSet);
	}

	/**
	 * Accepting only the nested type makes the framework convert any other params through
	 * generateLayoutParams, so the range getters' casts to LayoutParams hold.
	 */
	@Override
	public final boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
		return layoutParams instanceof LayoutParams;
	}

	@Override
	public final void onDraw(@NonNull Canvas canvas) {
		canvas.getClass();
		super.onDraw(canvas);
	}

	/**
	 * Picks the most specific copy constructor, so LinearLayout weight and gravity, or plain
	 * margins, are kept. The result's scrollFlags are 0 in every branch.
	 */
	public static LayoutParams toAppBarLayoutParams(ViewGroup.LayoutParams layoutParams) {
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			return new LayoutParams((LinearLayout.LayoutParams) layoutParams);
		}
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			return new LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
		}
		return new LayoutParams(layoutParams);
	}

	private final int getTopInset() {
		WindowInsetsCompat insets = this.insets;
		if (insets != null) {
			return insets.getSystemWindowInsetTop();
		}
		return 0;
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		boolean overlapping;
		super.onLayout(changed, left, top, right, bottom);
		// All four caches are cleared after the superclass positions the children, because sizes
		// may have changed.
		this.cachedTotalScaleRange = this.UNSET_VALUE;
		this.cachedTotalScrollRange = this.UNSET_VALUE;
		this.cachedDownNestedPreScrollRange = this.UNSET_VALUE;
		this.cachedDownNestedScrollRange = this.UNSET_VALUE;
		int childCount = getChildCount();
		int index = 0;
		while (true) {
			if (index >= childCount) {
				break;
			} else if (((LayoutParams) getChildAt(index).getLayoutParams()).scrollInterpolator != null) {
				break;
			} else {
				index++;
			}
		}
		int childCount2 = getChildCount();
		int flagIndex = 0;
		while (true) {
			if (flagIndex >= childCount2) {
				overlapping = false;
				break;
			}
			int flags = ((LayoutParams) getChildAt(flagIndex).getLayoutParams()).scrollFlags;
			// Needs bit 1 plus at least one of bit 2 or bit 8 (mask 10). Flags 3 qualify; flags 1
			// do not.
			if ((flags & 1) == 1 && (flags & 10) != 0) {
				overlapping = true;
				break;
			}
			flagIndex++;
		}
		// The drawable state is refreshed only when the answer changes, not on every layout.
		if (this.hasOverlappingContent != overlapping) {
			this.hasOverlappingContent = overlapping;
			refreshDrawableState();
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Clearing the caches after super.onMeasure makes the next getter call use the new
		// measured heights.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		this.cachedTotalScaleRange = this.UNSET_VALUE;
		this.cachedTotalScrollRange = this.UNSET_VALUE;
		this.cachedDownNestedPreScrollRange = this.UNSET_VALUE;
		this.cachedDownNestedScrollRange = this.UNSET_VALUE;
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		getHeight();
	}

	/**
	 * Per-child params holding the scroll flags and an optional interpolator. Only the XML
	 * constructor fills them; the others leave the flags at 0 and the interpolator null.
	 */
	public static final class LayoutParams extends LinearLayout.LayoutParams {
		public int scrollFlags;
		public Interpolator scrollInterpolator;
		public LayoutParams(int width, int height) {
		 super(width, height);
		}

		public LayoutParams(LinearLayout.LayoutParams layoutParams) {
			super(layoutParams);
		}

		public LayoutParams(ViewGroup.LayoutParams layoutParams) {
			super(layoutParams);
		}

		public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
			super(marginLayoutParams);
		}
		public LayoutParams(@NonNull Context context, @Nullable AttributeSet attrs) {
			super(context, attrs);
			TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ThemeAppBarLayout_Layout);
			obtainStyledAttributes.getClass();
			// Index 1 holds the flags and defaults to 0, which the range getters treat as a
			// non-scrolling child.
			this.scrollFlags = obtainStyledAttributes.getInt(1, 0);
			// The interpolator is loaded only when index 0 is present, and onLayout checks it for
			// null.
			if (obtainStyledAttributes.hasValue(0)) {
				this.scrollInterpolator = AnimationUtils.loadInterpolator(context, obtainStyledAttributes.getResourceId(0, 0));
			}
			obtainStyledAttributes.recycle();
		}
	}

	@Deprecated
	public final void setTargetElevation(float elevation) {
	}

	@Deprecated
	public final float getTargetElevation() {
		return 0.0F;
	}
}
