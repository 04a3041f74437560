package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinning dialog a store page shows while its list loads. */
public final class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
