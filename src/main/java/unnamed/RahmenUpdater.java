package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * A photo frame's picture: on "com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT"
 * (MultiplexedReceiver kind 10) it shows the first photo kept for its widget id (updateKey) in the
 * "rahmen_share_pre" entries (checker).
 */
public class RahmenUpdater extends ImageView {
    /** The id of the photo frame's update event. */
    public static final int NOTIFY_ID = 1;
    public final ContextHolder checker;
    public final int updateKey;

    public RahmenUpdater(Context context, int updateKey) {
        super(context);
        this.checker = new ContextHolder(context);
        this.updateKey = updateKey;
    }

    /** Shows the entry's first photo (a file of the app's own files). */
    public void showUpdate(RahmenUpdate update) {
        if (update.paths.size() > 0) {
            setImageBitmap(BitmapFactory.decodeFile(getContext().getFileStreamPath((String) update.paths.get(0)).getPath()));
        }
    }
}
