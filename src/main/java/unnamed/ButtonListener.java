package unnamed;

import android.content.DialogInterface;

/** A dialog button whose kind picks what it does; kind 4, the confirm of a notice, closes it. */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
