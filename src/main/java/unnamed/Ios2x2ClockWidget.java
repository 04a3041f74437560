package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextClock;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;
import com.model.creative.widget.clock.ClockView;

/**
 * The iOS-styled 2x2 clock widget: the time, and a tap opens the phone's clock app (launchIntent,
 * null when there is none; ClickDispatcher kind 22).
 */
public class Ios2x2ClockWidget extends OSBasicWidget {
    public final Intent launchIntent;

    public Ios2x2ClockWidget(Context context) {
        super(context, null);
        this.launchIntent = ClockView.resolveClockIntent(context);
        TextClock clock = new TextClock(context);
        clock.setGravity(Gravity.CENTER);
        mWidgetContainer.addView(clock);
        setOnClickListener(new ClickDispatcher(22, this));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.clock_text);
    }
}
