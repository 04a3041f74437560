package unnamed;

import android.content.DialogInterface;

import com.welrovan.sidebar.EyeProtectionActivity;

/** The confirming buttons of dialogs that ask before a change; kind tells them apart. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final int kind;
    private final Object target;
    /** Set to true once the change is confirmed, for the dialog's dismiss listener to read. */
    private final boolean[] confirmed;

    public ConfirmClickListener(int kind, Object target, boolean[] confirmed) {
        this.kind = kind;
        this.target = target;
        this.confirmed = confirmed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                // Eye protection turned off: the overlay goes.
                EyeProtectionActivity activity = (EyeProtectionActivity) this.target;
                this.confirmed[0] = true;
                activity.protectionEnabled = false;
                AppUtils2.setEyeProtection(activity, false);
                if (activity.useLegacyOverlay) {
                    activity.legacyOverlayHelper.refresh();
                } else {
                    activity.overlayHelper.hideOverlay();
                }
                dialog.dismiss();
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
