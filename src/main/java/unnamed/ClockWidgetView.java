package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

/**
 * A clock widget's view: DispatchTask kind 4 posts its ticker to its handler every second while
 * it is set. No layout or widget makes one yet.
 */
public class ClockWidgetView extends FrameLayout {
    public final Handler handler = new Handler();
    public ClockTicker clockRunnable;

    public ClockWidgetView(Context context) {
        super(context);
    }
}
