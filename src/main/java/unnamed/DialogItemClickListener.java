package unnamed;

import android.content.DialogInterface;

import com.model.creative.launcher.setting.sub.IconListPreference;

/** A row tapped in a plain icon list dialog (kind 2): the entry is chosen and the dialog closes. */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final IconListPreference preference;

    public DialogItemClickListener(int kind, IconListPreference preference) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IconListPreference.onEntryClickAndClose(this.preference, dialog, which);
    }
}
