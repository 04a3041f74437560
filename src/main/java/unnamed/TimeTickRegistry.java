/*
 * All time state is static and guarded by the class lock. Register shares one receiver among every
 * listener and moves it when the application context differs. Unregister drops the receiver once
 * the last listener leaves. onReceive sends each broadcast to a copy of the listener list.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * One receiver of the system's time broadcasts for every clock on screen: a minute tick goes to
 * onTimeTick, a set time or zone to onTimeChange, a new day to onDateChange and the screen going
 * off to removeSecondUpdate. It is registered on the current application context while a clock
 * listens.
 */
public final class TimeTickRegistry extends BroadcastReceiver {
    public static final int DEFAULT_STATE = 0;
    private static final ArrayList<TimeChangeListener> sListeners = new ArrayList<>();
    private static TimeTickRegistry sReceiver;
    private static Context sContext;

    private TimeTickRegistry() {
    }

    public static synchronized void register(Context context, TimeChangeListener listener) {
        Context app = context.getApplicationContext();
        // A receiver left on an earlier application context is removed first; the listeners
        // already added are kept.
        if (sReceiver != null && sContext != app) {
            unregisterReceiver();
        }
        if (sReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_DATE_CHANGED);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            sReceiver = new TimeTickRegistry();
            sContext = app;
            ContextCompatHelper.registerReceiver(app, sReceiver, filter, 2);
        }
        // Registering the same listener twice is a no-op, so each broadcast reaches it once.
        if (!sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static synchronized void unregister(TimeChangeListener listener) {
        sListeners.remove(listener);
        // The receiver goes only when no listener is left; removing an unknown listener while
        // others remain changes nothing.
        if (sListeners.isEmpty() && sReceiver != null) {
            unregisterReceiver();
        }
    }

    /**
     * Both callers hold the class lock.
     */
    private static void unregisterReceiver() {
        try {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered. The statics are reset either way, so the next register builds a new
            // receiver.
            sContext.unregisterReceiver(sReceiver);
        } catch (IllegalArgumentException e) {
            // gone with its application
        }
        sReceiver = null;
        sContext = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        ArrayList<TimeChangeListener> listeners;
        synchronized (TimeTickRegistry.class) {
            // A snapshot under the lock lets a listener register or unregister during its own
            // callback without disturbing the loop, and other threads need not wait for the
            // callbacks to finish.
            listeners = new ArrayList<>(sListeners);
        }
        for (TimeChangeListener listener : listeners) {
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                listener.onTimeTick();
            } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                listener.onDateChange();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.removeSecondUpdate();
            } else {
                // Reached by both a set time and a time zone change.
                listener.onTimeChange();
            }
        }
    }
}
