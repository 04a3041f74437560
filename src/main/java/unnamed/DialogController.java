package unnamed;

import android.app.Dialog;

/** Holds a shown dialog so a posted task (TaskRunnable kind 20) can dismiss it. */
public final class DialogController {
    public final Dialog dialog;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }
}
