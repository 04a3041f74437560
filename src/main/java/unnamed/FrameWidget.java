package unnamed;

import android.content.Context;

import com.model.creative.launcher.LauncherKKWidgetHostView;

/**
 * The photo-frame widget on the home screen; the frame it shows is kept per widget id in the
 * "widget_box_pref" preferences (written by the frame editor, FrameEditActivity).
 */
public class FrameWidget extends LauncherKKWidgetHostView {
    /** The frame the editor starts from when none was chosen yet. */
    static final String DEFAULT_FRAME = "Frame17";

    public final int mode;

    public FrameWidget(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /** The name of the frame this widget shows. */
    public String getFrameName() {
        return getContext().getSharedPreferences("widget_box_pref", 0)
                .getString("frame_widget_" + getAppWidgetId() + "_frame_name", DEFAULT_FRAME);
    }
}
