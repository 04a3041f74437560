package unnamed;

import android.content.DialogInterface;

import com.model.creative.launcher.Launcher;

/** The confirm button of a launcher notice (kind 2: the layout-change notice); it closes the notice. */
public final class DialogConfirmAction implements DialogInterface.OnClickListener {
    public final Launcher launcher;
    public final int kind;

    public DialogConfirmAction(Launcher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
