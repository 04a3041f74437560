package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialog builder: AppCompat's AlertDialog.Builder with the given dialog style.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The dialog window's background; null keeps the theme's. */
    public Drawable background;

    /** Values set on the builder's fields (params.title); the dialog is made with them. */
    public final AlertDialogBuilder$Params params = new AlertDialogBuilder$Params();

    @Override
    public AlertDialog create() {
        if (this.params.title != null) {
            setTitle(this.params.title);
        }
        if (this.params.items != null) {
            setItems(this.params.items, this.params.itemClickListener);
        }
        AlertDialog dialog = super.create();
        if (this.background != null) {
            dialog.getWindow().setBackgroundDrawable(this.background);
        }
        return dialog;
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
