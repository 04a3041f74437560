package com.model.creative.launcher;

final class LauncherModel$3 implements Runnable {
    final long itemId;
    final ItemInfo item;
    final StackTraceElement[] stackTrace;

    public LauncherModel$3(long itemId, ItemInfo item, StackTraceElement[] trace) {
        this.itemId = itemId;
        this.item = item;
        this.stackTrace = trace;
    }

    @Override
    public final void run() {
        Object lock = LauncherModel.sBgLock;
        // The check runs under sBgLock, so the background model cannot change mid-check. The
        // caller's captured stack trace is passed along for reporting.
        synchronized (lock) {
            LauncherModel.checkItemInfoLocked(itemId, item, stackTrace);
        }
    }
}
