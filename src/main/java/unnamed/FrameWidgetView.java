package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.model.creative.launcher.R;

/**
 * A frame widget's picture as its frame lays it out (layout frame_widget_view): the photo slots
 * (frame_item_container; one image view for a frame of one photo), the chosen photo behind them
 * (photoPath, a private file; "photo_path_def" for none) and the frame's back picture over them.
 * TaskRunnable5 kind 20 rebuilds it from bean.
 */
public class FrameWidgetView extends FrameLayout {
    public final Context context;
    public FrameWidgetBean bean;
    public String photoPath = "photo_path_def";
    public final ImageView singleImageView;
    /** The slot containers emptied before the picture is rebuilt. */
    public final int[] containerIds = {R.id.frame_item_container};

    public FrameWidgetView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.frame_widget_view, this, true);
        this.singleImageView = findViewById(R.id.frame_single_image);
    }
}
