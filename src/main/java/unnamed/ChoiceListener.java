/*
 * Stores the sort value picked in a dialog opened from a settings fragment, then closes the
 * dialog. Only kind 3 acts; any other kind ignores the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.welrovan.theme.store.LiveWallpaperActivity;

/** Kind 3: item i of the sort dialog stores sort value values[i] and closes the dialog. */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final int[] values;
    public final Object target;

    public ChoiceListener(int kind, int[] values, Object target) {
        this.kind = kind;
        this.values = values;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 3) {
            SettingsFragment fragment = (SettingsFragment) this.target;
            // which indexes values, so the array must follow the dialog's item order. The fragment
            // must be attached, or requireContext throws.
            LiveWallpaperActivity.saveSortOrder(fragment.requireContext(), this.values[which]);
            dialog.dismiss();
        }
    }
}
