package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * A dialog button that opens a system settings screen: kind 2 is the notification access
 * screen, where the launcher is allowed to read notifications.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SettingsDialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 2) {
            this.activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
        dialog.dismiss();
    }
}
