package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

/**
 * Dialog button listener shared by several dialogs; the mode picks the owner. Mode 0 is the OK
 * button of the desktop label size dialog: it stores the chosen size. Other modes close the
 * dialog.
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
        dialog.dismiss();
    }
}
