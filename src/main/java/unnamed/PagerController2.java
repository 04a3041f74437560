package unnamed;

import androidx.viewpager.widget.ViewPager;

/** A store page's tab pager; SwitchingHandler's default onComplete turns it to its second tab. */
public final class PagerController2 {
    public ViewPager pager;

    public final void setCurrentPage(int i) {
        // As PageController: no pager move when the page is already shown
        if (this.pager != null && this.pager.getCurrentItem() != i) {
            this.pager.setCurrentItem(i);
        }
    }
}
