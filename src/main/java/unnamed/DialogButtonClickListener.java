package unnamed;

import android.content.DialogInterface;

import com.model.creative.launcher.setting.sub.IconListPreference;

/**
 * The positive button of an icon list dialog that shows one (kind 3): it reports a positive
 * click, so the entry checked last is stored when the dialog closes.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final IconListPreference preference;

    public DialogButtonClickListener(int kind, IconListPreference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
