/*
 * Routes a dialog dismissal by kind. Kind 0 stops the scan on the UserFonts target, and every
 * other kind passes the dialog to DialogHost.onDialogDismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.model.creative.launcher.data.UserFonts;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        // The target must be the type its kind expects, or the cast throws ClassCastException when
        // the dialog is dismissed.
        Object obj = this.target;
        switch (i) {
            case 0:
                ((UserFonts) obj).StopScaning();
                return;
            default:
                ads_mobile_sdk.DialogHost.onDialogDismissed((ads_mobile_sdk.DialogHost) obj, dialogInterface);
                return;
        }
    }
}
