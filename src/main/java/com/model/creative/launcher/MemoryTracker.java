package com.model.creative.launcher;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * Reads the memory used by the processes it tracks, the launcher's own; LauncherHandler kind 1
 * polls it every 5 seconds while started (message 1) until stopped (message 2).
 */
public class MemoryTracker {
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int[] mPids = {Process.myPid()};
    private long mPssKb;

    public int[] getTrackedProcesses() {
        return mPids;
    }

    /** The last proportional set size read, in kB. */
    public long getPssKb() {
        return mPssKb;
    }

    public void update() {
        mPssKb = Debug.getPss();
    }
}
