/*
 * Marks the selected page's dot in the icon shape pager's dot row by setting the selected state,
 * reading the dots from the fragment and the page count from a shared PageCounter.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/** Marks the dot of the icon shape page shown. */
public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final PageCounter pageCounter;
    public final ThemeShapeFragment fragment;

    public PageIndicatorListener(PageCounter pageCounter, ThemeShapeFragment fragment) {
        this.pageCounter = pageCounter;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        LinearLayout dots = this.fragment.getBinding().indicatorLayout;
        // Bounded by both counts: with 5 pages and 3 dots, only dots 0 to 2 are touched.
        for (int i = 0; i < this.pageCounter.pageCount && i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setSelected(i == position);
        }
    }
}
