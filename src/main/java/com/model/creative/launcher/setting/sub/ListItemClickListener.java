package com.model.creative.launcher.setting.sub;

import android.content.DialogInterface;

/**
 * A row tapped in the icon list preference's own single-choice dialog (kind 1), which has no
 * positive button: the entry is chosen, unless it is a locked prime entry, and the dialog closes.
 */
final class ListItemClickListener implements DialogInterface.OnClickListener {
    final IconListPreference preference;
    final int kind;

    ListItemClickListener(IconListPreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IconListPreference.onEntryClickAndClose(this.preference, dialog, which);
    }
}
