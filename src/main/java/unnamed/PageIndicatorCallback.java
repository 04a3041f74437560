package unnamed;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Marks the dot of the page shown in a row of page dots (kind 1 the decorations, 2 the icon
 * shapes): opaque for the page shown, faint for the others.
 */
public final class PageIndicatorCallback extends ViewPager2.OnPageChangeCallback {
    public final LinearLayout dots;
    public final int kind;

    public PageIndicatorCallback(LinearLayout dots, int kind) {
        this.dots = dots;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < this.dots.getChildCount(); i++) {
            this.dots.getChildAt(i).setAlpha(i == position ? 1.0F : 0.3F);
        }
    }
}
