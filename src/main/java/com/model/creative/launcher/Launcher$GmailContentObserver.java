package com.model.creative.launcher;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the system settings for the clock's 24-hour setting: a change gives the clock its new
 * format (DigitalClock.updateFormat), which its next time callback shows.
 */
final class Launcher$GmailContentObserver extends ContentObserver {
    private final DigitalClock clock;

    Launcher$GmailContentObserver(DigitalClock clock) {
        super(new Handler(Looper.getMainLooper()));
        this.clock = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        DigitalClock.updateFormat(this.clock);
    }
}
