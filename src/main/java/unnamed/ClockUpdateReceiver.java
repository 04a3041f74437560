package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.model.creative.widget.clock.ClockView;

/**
 * The analog clock's receiver of "action_clock_view_update" (the clock theme picker's OK): shows
 * the theme again. MultiplexedReceiver kind 7 while that dispatcher doesn't compile.
 */
public final class ClockUpdateReceiver extends BroadcastReceiver {
    private final ClockView clock;

    public ClockUpdateReceiver(ClockView clock) {
        this.clock = clock;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Removed before it is posted, so repeated broadcasts never queue it twice.
        clock.handler.removeCallbacks(clock.themeRunnable);
        clock.handler.post(clock.themeRunnable);
    }
}
