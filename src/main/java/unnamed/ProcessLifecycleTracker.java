/*
 * Counts started activities for a LifecycleOwner, exposed through the static INSTANCE, whose
 * lifecycle is a LifecycleRegistry. When the count reaches one, a pending resume sends ON_RESUME
 * and clears the flag; otherwise the queued delayed-stop task is removed from the handler. The
 * handler must be assigned before such a start, or the getClass call throws NullPointerException.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleTracker implements LifecycleOwner {
    public static final ProcessLifecycleTracker INSTANCE = new ProcessLifecycleTracker();

    public final void onActivityStarted() {
        // Only the step from 0 to 1 acts; later starts just raise the count.
        int i = this.startedCount + 1;
        this.startedCount = i;
        if (i == 1) {
            if (this.pendingResume) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                DeferredCallback delayedStopRunnable = this.delayedStopTask;
                handler.removeCallbacks(delayedStopRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }


    public Handler handler;
    public boolean pendingResume = true;
    public int startedCount;
    public int stoppedCount;
    public boolean dispatchEnabled = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DeferredCallback delayedStopTask = new DeferredCallback(3, this);
    public final CropPhotoCallback checker = new CropPhotoCallback(this);
}
