package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.ThemeTabActivity;

/**
 * A row of the theme sort dialog picked (ActionClickListener kind 13): its mode is saved as
 * "theme_latest_sort", the latest themes reload in that order and the dialog closes.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final ThemeTabActivity activity;
    private final int[] sortModes;
    private final AlertDialog dialog;

    public ItemClickListener(ThemeTabActivity activity, int[] sortModes, AlertDialog dialog) {
        this.activity = activity;
        this.sortModes = sortModes;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.getSharedPreferences("store_pref_file", 0).edit().putInt("theme_latest_sort", this.sortModes[position]).commit();
        ThemeLatestView latestView = this.activity.latestView;
        if (latestView != null) {
            latestView.reload();
        }
        this.dialog.dismiss();
    }
}
