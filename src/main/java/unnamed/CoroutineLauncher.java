package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.model.creative.launcher.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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

    /** Tells the user that purchases need Google Play, which this device lacks. */
    public static Dialog createNoPlayStoreDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.no_play_store_title)
                .setMessage(R.string.no_play_store_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * kotlinx.coroutines' launch with defaults: bit 1 of defaults set runs in the scope's own
     * context, bit 2 starts as CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** A toast of the text; duration 1 is long, 0 short. */
    public static android.widget.Toast makeToast(android.content.Context context, int duration, String text) {
        return android.widget.Toast.makeText(context, text, duration);
    }
}
