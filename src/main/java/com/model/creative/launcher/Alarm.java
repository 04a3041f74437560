package com.model.creative.launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A one-shot timer on the main thread: setAlarm (re)arms it, and its listener is told once the
 * time has passed unless the alarm was cancelled or re-armed first.
 */
public class Alarm implements Runnable {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnAlarmListener mAlarmListener;
    private long mAlarmTriggerTime;
    private boolean mAlarmPending;

    public void setOnAlarmListener(OnAlarmListener alarmListener) {
        mAlarmListener = alarmListener;
    }

    /** Sets the alarm to go off millisecondsInFuture from now, replacing any earlier time. */
    public void setAlarm(long millisecondsInFuture) {
        mHandler.removeCallbacks(this);
        mAlarmTriggerTime = SystemClock.uptimeMillis() + millisecondsInFuture;
        mAlarmPending = true;
        mHandler.postAtTime(this, mAlarmTriggerTime);
    }

    public void cancelAlarm() {
        mHandler.removeCallbacks(this);
        mAlarmPending = false;
    }

    public boolean alarmPending() {
        return mAlarmPending;
    }

    @Override
    public void run() {
        mAlarmPending = false;
        if (mAlarmListener != null) {
            mAlarmListener.onAlarm();
        }
    }
}
