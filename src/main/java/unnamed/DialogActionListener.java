package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.DockGesturesInfo;
import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

/**
 * Dialog button listener shared by several dialogs; the mode picks the owner. Mode 0 is the OK
 * button of the desktop label size dialog: it stores the chosen size. Mode 1 is the cancel button
 * of a dock icon's swipe-action dialog: it closes the dialog and forgets it.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public DialogActionListener(int mode, Object owner) {
        this(mode, owner, null);
    }

    public DialogActionListener(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.mode == 0) {
            DesktopPrefActivity.applyTitleTextSize((DesktopPrefActivity) this.owner,
                    (Activity) this.target, dialog);
            return;
        }
        if (this.mode == 1) {
            DockGesturesInfo.closeDialog((DockGesturesInfo) this.owner, dialog);
            return;
        }
        dialog.dismiss();
    }
}
