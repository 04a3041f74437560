/*
 * One Handler class serves three owners, chosen by kind: 0 for a Launcher, 1 for a MemoryTracker,
 * and any other value for a WeightWatcher. The Launcher form is bound to the looper passed in. The
 * two-argument form calls Handler(), which binds it to the looper of the thread that constructs
 * it. For both trackers, message 1 starts a refresh, message 2 cancels pending refreshes, and
 * message 3 refreshes and then queues another 3 after 5000 ms, forming a repeating cycle.
 */
package com.model.creative.launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class LauncherHandler extends Handler {
    /**
     * Fixed at construction; it decides which type target is cast to in handleMessage.
     */
    public final int kind;
    final Object target;

    public LauncherHandler(Launcher launcher, Looper looper) {
        super(looper);
        this.kind = 0;
        this.target = launcher;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                Launcher launcher = (Launcher) target;
                Handler handler = launcher.mHandler;
                super.handleMessage(message);
                // Only message 2015 is acted on. Any queued 2015 on the launcher's handler is
                // dropped, and a fresh one is sent whose arg1 holds the launcher's current
                // sequence number.
                if (message.what != 2015) {
                    return;
                }
                handler.removeMessages(2015);
                Message obtainMessage = handler.obtainMessage(2015);
                obtainMessage.arg1 = Launcher.getSequenceNumber(launcher);
                handler.sendMessage(obtainMessage);
                return;
            case 1:
                final MemoryTracker tracker = (MemoryTracker) target;
                Handler handler2 = tracker.mHandler;
                int i = message.what;
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            tracker.update();
                            // Pending 3s are removed before the next one is queued, so only one
                            // refresh cycle remains even if message 1 also queued a 3.
                            handler2.removeMessages(3);
                            handler2.sendEmptyMessageDelayed(3, 5000);
                            return;
                        }
                        return;
                    }
                    handler2.removeMessages(3);
                    return;
                }
                // Message 1 replaces any pending refresh with an immediate one.
                handler2.removeMessages(3);
                handler2.sendEmptyMessage(3);
                return;
            default:
                final WeightWatcher watcher = (WeightWatcher) target;
                Handler handler3 = watcher.mHandler;
                int i2 = message.what;
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 == 3) {
                            int[] trackedProcesses = WeightWatcher.getProcessTracker(watcher).getTrackedProcesses();
                            int childCount = watcher.getChildCount();
                            // The child views are rebuilt with initViews when the number of
                            // tracked processes differs from the child count. They are also
                            // rebuilt when any child's pid is no longer tracked; otherwise each
                            // child updates itself in place.
                            if (trackedProcesses.length == childCount) {
                                for (int j = 0; j < childCount; j++) {
                                    WeightWatcher.ProcessWatcher processWatcher = (WeightWatcher.ProcessWatcher) watcher.getChildAt(j);
                                    int pid = processWatcher.getPid();
                                    // Linear search for the child's pid in the tracked list, where
                                    // index stays -1 if the pid is absent. Example: tracked {10,
                                    // 20} and a child pid of 30 give -1, which triggers a rebuild.
                                    int index = -1;
                                    int k = 0;
                                    while (true) {
                                        if (k >= trackedProcesses.length) {
                                            break;
                                        } else if (trackedProcesses[k] == pid) {
                                            index = k;
                                            break;
                                        } else {
                                            k++;
                                        }
                                    }
                                    if (index < 0) {
                                        watcher.initViews();
                                        // Stops checking the remaining children once the views
                                        // have been rebuilt.
                                        break;
                                    }
                                    processWatcher.update();
                                }
                            } else {
                                watcher.initViews();
                            }
                            // The next refresh is queued whether or not a rebuild happened.
                            handler3.sendEmptyMessageDelayed(3, 5000);
                            return;
                        }
                        return;
                    }
                    handler3.removeMessages(3);
                    return;
                }
                handler3.sendEmptyMessage(3);
                return;
        }
    }

    /**
     * Used for the MemoryTracker and WeightWatcher forms, where obj must match the type that kind
     * selects.
     */
    public LauncherHandler(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }
}
