package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The photo-frame widget the launcher hosts itself; TYPE is its custom widget type, which the
 * frame photo picker reports back with. A tap opens the picker for this widget (ViewClickRouter
 * kind 11).
 */
public class WidgetHolder extends FrameLayout {
    public static final int TYPE = 8087;

    public int widgetId;
    public static int flags;

    public WidgetHolder(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        setOnClickListener(new ViewClickRouter(11, this));
    }
}
