package unnamed;

import androidx.viewpager.widget.ViewPager;

/** Follows a ViewPager's pages: scrolled by an offset, settled, selected. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float offset, int position);

    @Override
    default void onPageScrolled(int position, float offset, int offsetPixels) {
        onPageScrolled(offset, position);
    }
}
