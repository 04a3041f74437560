package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialog builder: AppCompat's AlertDialog.Builder with the given dialog style.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AlertDialogBuilder title(int titleId) {
        setTitle(titleId);
        return this;
    }

    public AlertDialogBuilder content(int messageId) {
        setMessage(messageId);
        return this;
    }

    public AlertDialogBuilder positiveText(int textId, android.content.DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }
}
