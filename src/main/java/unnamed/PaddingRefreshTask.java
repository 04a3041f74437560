/*
 * Runnable for a CalendarWidget. For mode 0 it zeroes the content view's top padding and keeps the
 * other three sides; for any other mode it refreshes the widget's adapter if one exists.
 */
package unnamed;

import android.view.View;

public final class PaddingRefreshTask implements Runnable {

    public final int mode;
    public final CalendarWidget owner;

    public PaddingRefreshTask(CalendarWidget widget, int type) {
        this.mode = type;
        this.owner = widget;
    }

    @Override
    public final void run() {
        CalendarWidget widget = owner;

        if (mode == 0) {
            View view = widget.contentView;
            view.setPadding(
                    view.getPaddingLeft(),
                    0,
                    widget.contentView.getPaddingRight(),
                    widget.contentView.getPaddingBottom()
            );
        } else {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = widget.adapter;
            // A null adapter makes the refresh a no-op rather than an error.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
