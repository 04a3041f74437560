package unnamed;

import com.welrovan.select.activities.SelectAppsActivity;

/** Fills the paged app picker's pages after the first, once the pages are laid out. */
public final class PageFillRunnable implements Runnable {
    public final SelectAppsActivity activity;
    public final int pageCount;
    public final int cellWidth;
    public final int cellHeight;

    public PageFillRunnable(SelectAppsActivity activity, int pageCount, int cellWidth, int cellHeight) {
        this.activity = activity;
        this.pageCount = pageCount;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    @Override
    public void run() {
        for (int page = 1; page < this.pageCount; page++) {
            this.activity.fillPage(page);
        }
    }
}
