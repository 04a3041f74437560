package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * The sidebar's clock: shows the time in the user's format, updated each second while ticking.
 * Ticking starts when the view is attached; the sidebar stops it when the menu closes and starts
 * it again when the menu opens.
 */
public class ClockWidget extends TextView {
    public boolean ticking;
    /** Posts the time shown each second while ticking (TaskRunnable's default kind). */
    public final Runnable tickRunnable = new TaskRunnable(29, this);
    /** Shows the time (ClockTicker kind 6), posted to handler by each tick. */
    public final ClockTicker ticker = new ClockTicker(this, 6);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ClockWidget(Context context) {
        super(context);
        setTextSize(48);
        // White, not the theme's dark text, until the sidebar applies its text colour rule
        // (SidebarLayoutCustom.applyTextColor).
        setTextColor(Color.WHITE);
    }

    /** Makes the clock as tall as the tallest card of a stack it shares. */
    public void setContainerHeight(int height) {
        setMinimumHeight(height);
    }

    /** Starts ticking unless it already is. */
    public void startTicking() {
        if (!ticking) {
            ticking = true;
            post(tickRunnable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTicking();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ticking = false;
        removeCallbacks(tickRunnable);
    }
}
