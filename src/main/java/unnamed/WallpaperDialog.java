/*
 * Asks where to set a wallpaper and passes the listener the chosen destination's index in the
 * set_wallpaper_destinations array, not the row's position. Callers set the public fields and call
 * configure() before the dialog is built. The title, the cancelable flag and the configure()
 * choice go into the saved state and come back in onCreateDialog, so they survive the fragment
 * being recreated. The listener is not saved.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * Asks where the picker sets the wallpaper: the home screen (0), the lock screen (1) or both (2);
 * the listener is told the choice. Configured (configure()), it offers the home screen and both
 * only, as when the home screen shows the built-in or a live wallpaper.
 */
public final class WallpaperDialog extends DialogFragment {
    public int titleResId;
    public WallpaperApplyListener listener;
    public boolean cancelable = true;
    public boolean homeAndBothOnly;

    private static final String KEY_TITLE_RES_ID = "title_res_id";
    private static final String KEY_CANCELABLE = "cancelable";
    private static final String KEY_HOME_AND_BOTH_ONLY = "home_and_both_only";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TITLE_RES_ID, this.titleResId);
        outState.putBoolean(KEY_CANCELABLE, this.cancelable);
        outState.putBoolean(KEY_HOME_AND_BOTH_ONLY, this.homeAndBothOnly);
    }

    /**
     * This only has an effect if it is called before onCreateDialog builds the list.
     */
    public void configure() {
        this.homeAndBothOnly = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each saved value defaults to the field's current value, so a bundle without a key leaves
        // that field as it is.
        if (savedInstanceState != null) {
            this.titleResId = savedInstanceState.getInt(KEY_TITLE_RES_ID, this.titleResId);
            this.cancelable = savedInstanceState.getBoolean(KEY_CANCELABLE, this.cancelable);
            this.homeAndBothOnly = savedInstanceState.getBoolean(KEY_HOME_AND_BOTH_ONLY, this.homeAndBothOnly);
        }
        String[] names = getResources().getStringArray(R.array.set_wallpaper_destinations);
        ArrayList<String> shown = new ArrayList<>();
        ArrayList<Integer> destinations = new ArrayList<>();
        // shown and destinations stay the same length and in the same order, so a row's position
        // maps back to its array index. For example, with homeAndBothOnly set, the rows become [0,
        // 2], and tapping the second row passes 2.
        for (int i = 0; i < names.length; i++) {
            if (!(this.homeAndBothOnly && i == 1)) {
                shown.add(names[i]);
                destinations.add(i);
            }
        }
        setCancelable(this.cancelable);
        return new AlertDialog.Builder(requireContext())
                .setTitle(this.titleResId)
                .setItems(shown.toArray(new String[0]), (dialog, which) -> {
                    // With no listener set, the tap only closes the dialog.
                    if (this.listener != null) {
                        this.listener.onSet(destinations.get(which));
                    }
                })
                .create();
    }
}
