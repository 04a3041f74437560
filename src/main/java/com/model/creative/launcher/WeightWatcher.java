package com.model.creative.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A column with one line per process its MemoryTracker follows, showing the memory it uses;
 * LauncherHandler's default kind polls it every 5 seconds and rebuilds the lines when the tracked
 * processes change.
 */
public class WeightWatcher extends LinearLayout {
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MemoryTracker mTracker = new MemoryTracker();

    public WeightWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    static MemoryTracker getProcessTracker(WeightWatcher watcher) {
        return watcher.mTracker;
    }

    /** One line per tracked process. */
    public void initViews() {
        removeAllViews();
        for (int pid : mTracker.getTrackedProcesses()) {
            addView(new ProcessWatcher(getContext(), pid));
        }
    }

    /** The line of one process: its id and the memory it uses. */
    public class ProcessWatcher extends TextView {
        private final int mPid;

        public ProcessWatcher(Context context, int pid) {
            super(context);
            mPid = pid;
        }

        public int getPid() {
            return mPid;
        }

        public void update() {
            mTracker.update();
            setText(mPid + ": " + mTracker.getPssKb() / 1024 + " MB");
        }
    }
}
