package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener whose mode picks what the button does; every mode closes the dialog.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public ButtonClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
