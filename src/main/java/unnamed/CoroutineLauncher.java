package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.model.creative.launcher.R;

/**
 * Dialogs of the prime purchase screens.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Tells the user that no subscription was found, with a button that closes the dialog. */
    public static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_subcribution_thanks)
                .setMessage(R.string.dialog_subcribution_not_found)
                .setPositiveButton(android.R.string.ok, new ButtonClickListener(9))
                .create();
    }
}
