/*
 * A dialog button listener that passes the settings activity, the context and the dialog to one of
 * two static save methods of ABCDrawerPrefActivity, chosen by mode.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.ABCDrawerPrefActivity;

/**
 * Positive button of the drawer settings dialogs: mode 1 saves the portrait grid, any other mode
 * the label size.
 */
public final class DrawerPrefDialogClickListener implements DialogInterface.OnClickListener {
    public final ABCDrawerPrefActivity activity;
    public final Activity context;
    public final int mode;

    public DrawerPrefDialogClickListener(ABCDrawerPrefActivity activity, Activity context, int mode) {
        this.activity = activity;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored and only mode decides: mode 1 saves the portrait grid, while
        // 0 or 2 save the text size.
        if (this.mode == 1) {
            ABCDrawerPrefActivity.saveGridSizePortrait(this.activity, this.context, dialog);
        } else {
            ABCDrawerPrefActivity.saveTextSize(this.activity, this.context, dialog);
        }
    }
}
