package unnamed;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import com.model.creative.launcher.setting.sub.IconListPreference;

/**
 * A row tapped in an icon list dialog (kind 2): the entry is chosen through
 * IconListPreference.onEntryClick, which keeps locked prime entries unchosen.
 */
public final class AdapterItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final IconListPreference preference;
    public final BaseAdapter adapter;

    public AdapterItemClickListener(int kind, IconListPreference preference, BaseAdapter adapter) {
        this.kind = kind;
        this.preference = preference;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IconListPreference.onEntryClick(this.preference, this.adapter, dialog, which);
    }
}
