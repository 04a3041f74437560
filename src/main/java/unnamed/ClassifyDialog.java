package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The classify-folders dialog, dismissed once the folders of its categories are made (TaskRunnable4 kind 0). */
public final class ClassifyDialog extends Dialog {
    public ClassifyDialog(Context context) {
        super(context);
    }
}
