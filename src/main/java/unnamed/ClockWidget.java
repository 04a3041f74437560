package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

import java.util.Date;

/**
 * The sidebar's clock: shows the time in the user's format, updated each second while ticking.
 * Ticking starts when the view is attached; the sidebar stops it when the menu closes and starts
 * it again when the menu opens.
 */
public class ClockWidget extends TextView {
    public boolean ticking;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            setText(DateFormat.getTimeFormat(getContext()).format(new Date()));
            if (ticking) {
                postDelayed(this, 1000);
            }
        }
    };

    public ClockWidget(Context context) {
        super(context);
        setTextSize(48);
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
