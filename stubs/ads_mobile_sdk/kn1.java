package ads_mobile_sdk;

import android.content.DialogInterface;

/*
 * Stand-in for the mobile ads SDK's handling of a choice in its dialog (ln1), which is not part of
 * this build: lets MenuClickListener compile; nothing of the app runs it.
 */
public final class kn1 {
    private kn1() {
    }

    /** The choice at position closes the dialog; no ad is ever involved here. */
    public static void a(ln1 dialog, lw0 context, DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
    }
}
