package ads_mobile_sdk;

import android.content.DialogInterface;

/*
 * Stand-in for the mobile ads SDK's handling of a choice in its dialog (ip1), which is not part of
 * this build: lets MenuClickListener compile; nothing of the app runs it.
 */
public final class fp1 {
    private fp1() {
    }

    /** The choice at position closes the dialog; no ad is ever involved here. */
    public static void a(ip1 dialog, lw0 context, DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
    }
}
