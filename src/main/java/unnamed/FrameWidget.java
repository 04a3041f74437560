package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.model.creative.launcher.LauncherKKWidgetHostView;

/**
 * The photo-frame widget on the home screen; the frame it shows, and the picture of it saved by
 * the frame editor (FrameEditActivity), are kept per widget id in the "widget_box_pref"
 * preferences. The picture shows each time the home screen comes into view.
 */
public class FrameWidget extends LauncherKKWidgetHostView {
    /** The frame the editor starts from when none was chosen yet. */
    static final String DEFAULT_FRAME = "Frame17";

    public final int mode;
    public final ImageView photoView;

    public FrameWidget(Context context, int mode) {
        super(context);
        this.mode = mode;
        this.photoView = new ImageView(context);
        this.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The name of the frame this widget shows. */
    public String getFrameName() {
        return getContext().getSharedPreferences("widget_box_pref", 0)
                .getString("frame_widget_" + getAppWidgetId() + "_frame_name", DEFAULT_FRAME);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            String path = getContext().getSharedPreferences("widget_box_pref", 0)
                    .getString("frame_widget_" + getAppWidgetId() + "_photo_path", "");
            this.photoView.setImageBitmap(path.isEmpty() ? null
                    : BitmapFactory.decodeFile(getContext().getFileStreamPath(path).getPath()));
        }
    }
}
