/*
 * Horizontal strip of tab items that draws a rounded indicator bar under the selected title and
 * slides it as a ViewPager scrolls. addTab inflates each item and records its title padding, which
 * updateIndicator and onPageScrolled subtract so the bar spans the text rather than the whole
 * item. onMeasure sets the bar's vertical band, and the page callbacks and the first onLayout set
 * its horizontal span. onDraw paints the bar only after setViewPager has made it visible, and
 * narrows it to the configured width when the span is wider. onPageSelected stores
 * currentPosition, and the bar snaps to that tab when scrolling stops.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.model.creative.launcher.R;

import unnamed.PageChangeListener;
import unnamed.WindowInsetsListener;

public class ThemeTab extends LinearLayout implements PageChangeListener {
    /**
     * Stays false until setViewPager runs, so a strip with no pager attached paints no bar.
     */
    public boolean indicatorVisible = false;
    public int indicatorColor = Color.BLACK;
    public int selectedColor = Color.BLACK;
    public int unselectedColor = Color.GRAY;
    public int indicatorHeight = 6;
    public int cornerRadius = 3;

    /**
     * Its left and right edges come from updateIndicator and onPageScrolled, and its top and
     * bottom from onMeasure.
     */
    public final RectF indicatorRect;
    /**
     * Upper limit on the drawn bar width; wider spans are shrunk and centred in onDraw.
     */
    public final int indicatorWidth;
    /**
     * Overwritten by each addTab call, so the last item's title padding is used for every tab.
     */
    public int textPaddingLeft;
    public int textPaddingRight;
    /**
     * Reused on every draw instead of allocating a new rectangle per frame.
     */
    public final RectF tempRect = new RectF();

    public int currentPosition = 0;
    public boolean laidOut = false;

    public final Paint paint;
    public int measuredWidth;
    public final Context context;

    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // A LinearLayout skips onDraw by default, so without this the indicator would never be
        // painted.
        setWillNotDraw(false);

        Resources resources = getResources();
        int selectedColor = resources.getColor(R.color.bg_color_selected);
        int unselectedColor = resources.getColor(R.color.bg_color_unselected);
        int indicatorColor = resources.getColor(R.color.theme_color_selected);
        this.indicatorColor = indicatorColor;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.cornerRadius = resources.getDimensionPixelOffset(R.dimen.tabs_indicator_corner_radius);
        this.indicatorHeight = resources.getDimensionPixelOffset(R.dimen.tabs_indicator_height);
        this.indicatorWidth = resources.getDimensionPixelOffset(R.dimen.tabs_indicator_width);

        this.indicatorRect = new RectF();
        this.paint = new Paint();
        // The paint colour is fixed here; later changes to the indicatorColor field do not reach
        // it.
        paint.setColor(indicatorColor);
    }

    /**
     * Tabs must be added in page order, because each item becomes the child at the next index and
     * the scroll callbacks find tabs by child index, not by tabId.
     */
    public final void addTab(int tabId, String title, WindowInsetsListener listener) {
        ThemeTabItem item = new ThemeTabItem(context);
        item.context = context;
        item.tabId = tabId;
        item.title = title;
        item.initView();

        RippleView rippleView = item.findViewById(R.id.theme_tab_ripple);
        TextView titleView = item.findViewById(R.id.theme_tab_title);
        this.textPaddingLeft = titleView.getPaddingLeft();
        this.textPaddingRight = titleView.getPaddingRight();
        rippleView.setOnRippleCompleteListener(listener);

        addView(item, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Before the first layout pass children still report zero bounds, so onLayout repeats this
        // once the tabs are placed.
        updateIndicator(getChildAt(currentPosition));
    }

    public final void updateIndicator(View selectedTab) {
        if (selectedTab == null) return;

        // Example: an item spanning 100 to 260 with 24 px padding on each side gives a bar from
        // 124 to 236.
        indicatorRect.left = selectedTab.getLeft() + textPaddingLeft;
        indicatorRect.right = selectedTab.getRight() - textPaddingRight;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (indicatorVisible) {
            float left, top, right, bottom;
            RectF position = indicatorRect;
            float indicatorWidth = position.width();
            int defaultWidth = this.indicatorWidth;
            Paint paint = this.paint;
            int cornerRadius = this.cornerRadius;
            // Example: a span of 112 with a default width of 40 gives padding 36, so a 40 px bar
            // is centred in the span; spans of 40 or less are drawn unchanged.
            if (indicatorWidth > defaultWidth) {
                // 指示条比默认宽度宽时，居中绘制默认宽度
                float padding = (position.width() - defaultWidth) / 2F;
                left  = position.left + padding;
                top   = position.top;
                right = position.right - padding;
                bottom = position.bottom;
                RectF rect = tempRect;
                rect.set(left, top, right, bottom);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            } else {
                canvas.drawRoundRect(position, cornerRadius, cornerRadius, paint);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 首次进入页面时，调整指示条位置
        if (!laidOut) {
            // Only the first layout moves the bar; later layout changes leave it where it is until
            // the next scroll event.
            updateIndicator(getChildAt(currentPosition));
        }
        this.laidOut = true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Zero-size measure passes are skipped, so the band keeps its last real value.
        if (measuredWidth > 0 && measuredHeight > 0) {
            RectF indicator = indicatorRect;
            // The bar sits on the bottom padding edge and is indicatorHeight pixels tall.
            indicator.bottom = measuredHeight - getPaddingBottom();
            indicator.top = indicator.bottom - indicatorHeight;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 滚动停止时
        if (state == 0) {
            View selectedTab = getChildAt(currentPosition);
            updateIndicator(selectedTab);
        }
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) {
        View tab0 = getChildAt(position);
        View tab1 = getChildAt(position + 1);
        // At the last tab there is no right-hand neighbour, so the bar is left where it is.
        if (tab1 == null) return;

        // Each edge is interpolated separately, so the bar can change width during the swipe.
        // Example: tab0 at 100..260, tab1 at 260..380, offset 0.5, padding 24: d1 160 and d2 120
        // give left 204 and right 296.
        float d1 = tab1.getLeft() - tab0.getLeft();
        float d2 = tab1.getRight() - tab0.getRight();
        indicatorRect.left = tab0.getLeft() + textPaddingLeft + d1 * positionOffset;
        indicatorRect.right = tab0.getRight() - textPaddingRight + d2 * positionOffset;
        invalidate();
    }

    @Override
    public final void onPageSelected(int position) {
        // Only records the position; the bar is repositioned when the scroll state next reports 0.
        currentPosition = position;
    }

    /**
     * 改变 tab 文字的颜色，而不会改变指标条的位置
     * @param position 选中的位置
     */
    public void setCurrentTab(int position) {
        int selectedColor = this.selectedColor;
        int unselectedColor = this.unselectedColor;
        int i = 0;

        // 改选中项颜色
        while (i < getChildCount()) {
            // Children without a title view are skipped but still count toward the index compared
            // with position.
            View child = getChildAt(i);
            TextView title = child.findViewById(R.id.theme_tab_title);
            if (title != null) {
                name: if (i == position) {
                    title.setTextColor(selectedColor);
                    // Below API 23 only the colour changes; on newer levels the style applied next
                    // may also replace that colour if the style defines one.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) break name;
                    title.setTextAppearance(R.style.Text_Theme_TabSelected);
                } else {
                    title.setTextColor(unselectedColor);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) break name;
                    title.setTextAppearance(R.style.Text_Theme_TabUnselected);
                }
            }
            ++i;
        }
    }

    public void setViewPager(ViewPager viewPager) {
        // After this the pager's scroll events drive the bar, and it is placed on the current tab
        // straight away.
        viewPager.addOnPageChangeListener(this);
        indicatorVisible = true;
        updateIndicator(getChildAt(currentPosition));
    }
}
