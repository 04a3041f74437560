package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/*
 * Stand-in for Material's SideSheetBehavior.StateSettlingTracker (package-private, not exposed):
 * lets UiTaskRunnable case 13 compile; nothing of the app runs it. It posts case 13 on the sheet
 * each animation frame while the drag helper settles towards targetState.
 */
public final class SettleRunnable {
    public final Object behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean posted;
    private final Runnable continueSettling = new UiTaskRunnable(13, this);

    public SettleRunnable(Object behavior, View view, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /** Settles on towards state on the next animation frame (one post at a time). */
    public void continueSettlingToState(int state) {
        this.targetState = state;
        if (!this.posted) {
            this.view.postOnAnimation(this.continueSettling);
            this.posted = true;
        }
    }
}
