/*
 * Runs a timed animation on a DragSortListView one frame at a time. Each run finds how far the
 * elapsed time since startTime is through the duration, eases that fraction and passes it to
 * onUpdate, then reposts itself on the list view. When the fraction reaches 1, it calls
 * onUpdate(1) and onEnd and stops reposting. Setting cancelled ends the chain at the next run.
 */
package unnamed;

import android.os.SystemClock;

import com.mobeta.android.dslv.DragSortListView;

public abstract class DragAnimationTask implements Runnable {
    public final DragSortListView listView;
    public final float duration;
    public long startTime;
    public boolean cancelled;
    public final float tension = 2.0f;
    public final float accelFactor = 2.0f;
    public final float decelOffset = -0.5f;
    public final float decelFactor = 2.0f;

    public abstract void onEnd();

    public abstract void onUpdate(float f2);

    public DragAnimationTask(DragSortListView dragSortListView, int i2) {
        this.listView = dragSortListView;
        this.duration = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.cancelled) {
            return;
        }
        float uptimeMillis = ((float) (SystemClock.uptimeMillis() - this.startTime)) / this.duration;
        float f2 = 1.0f;
        if (uptimeMillis >= 1.0f) {
            onUpdate(1.0f);
            onEnd();
            return;
        }
        // Before the halfway point the fraction eases in as 2·t², so t = 0.25 gives 0.125 and t =
        // 0.5 gives 0.5.
        if (uptimeMillis < 0.5f) {
            f2 = this.accelFactor * uptimeMillis * uptimeMillis;
        } else if (uptimeMillis >= 0.5f) {
            f2 = IntrinsicUtils.combine(this.tension, uptimeMillis - 1.0f, uptimeMillis - 1.0f, 1.0f);
        } else {
            f2 = (this.decelFactor * uptimeMillis) + this.decelOffset;
        }
        onUpdate(f2);
        this.listView.post(this);
    }
}
