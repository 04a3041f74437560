package unnamed;

import android.content.DialogInterface;

import com.welrovan.sidebar.EyeProtectionActivity;

/**
 * Closing the dialog that asks to turn eye protection off without confirming leaves it on: the
 * switch is set back.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    private final EyeProtectionActivity activity;
    private final boolean[] confirmed;

    public DismissListener(EyeProtectionActivity activity, boolean[] confirmed) {
        this.activity = activity;
        this.confirmed = confirmed;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!this.confirmed[0]) {
            this.activity.protectionSwitch.setChecked(this.activity.protectionEnabled);
        }
    }
}
