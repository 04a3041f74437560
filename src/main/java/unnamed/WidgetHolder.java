package unnamed;

import android.content.Context;

/**
 * The photo-frame widget the launcher hosts itself; TYPE is its custom widget type, which the
 * frame photo picker reports back with. It is the photo frame's picture (RahmenUpdater) of its
 * widget id; a tap opens the picker for this widget (ViewClickRouter kind 11), and an update
 * (TaskRunnable2 kind 9) shows its first photo.
 */
public class WidgetHolder extends RahmenUpdater {
    public static final int TYPE = 8087;

    public int widgetId;
    public static int flags;

    public WidgetHolder(Context context, int widgetId) {
        super(context, widgetId);
        this.widgetId = widgetId;
        setOnClickListener(new ViewClickRouter(11, this));
    }

    public void update(RahmenUpdate update) {
        showUpdate(update);
    }
}
