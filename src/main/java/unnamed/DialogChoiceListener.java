/*
 * One click listener serves two dialogs, chosen by `which`, and casts its three Object fields to
 * whatever that branch needs. Branch 0 turns on the swipe-down gesture, stores "1" for that
 * gesture setting, checks the swipe preference and disables and unchecks an optional second
 * preference. Every other value stores the sort value picked from an int array in the theme store
 * preferences and puts the latest-themes view into its loading state. Both branches dismiss the
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.TwoStatePreference;

import androidx.fragment.app.FragmentActivity;

import com.welrovan.theme.store.ThemeLatestView;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.Workspace;
import com.model.creative.launcher.setting.data.SettingData;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the gesture branch; every other value selects the sort branch, so the constructor
     * arguments must match that branch's casts or onClick throws ClassCastException.
     */
    public final int which;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogChoiceListener(Object first, Object second, Object third, int which) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int position) {
        int which = this.which;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            case 0:
                Activity activity = (Activity) first;
                TwoStatePreference swipePreference = (CheckBoxPreference) second;
                CheckBoxPreference otherPreference = (CheckBoxPreference) third;
                CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                Workspace.mSwipeGestureOn = true;
                SettingData.setGuestureAction(activity, "pref_guesture_swipe_down", "1");
                swipePreference.setChecked(true);
                // The second preference may be null; in that case only the swipe preference and
                // the stored gesture setting change.
                if (otherPreference != null) {
                    otherPreference.setEnabled(false);
                    otherPreference.setChecked(false);
                }
                dialogInterface.dismiss();
                return;
            default:
                int[] sortValues = (int[]) first;
                FragmentActivity fragmentActivity = (FragmentActivity) second;
                PageController pageController = (PageController) third;
                // The clicked position indexes sortValues directly, so the array must follow the
                // order of the dialog items; for example, position 2 with {0, 1, 5} stores 5.
                int sortValue = sortValues[position];
                int defaultState = ThemeLatestView.DEFAULT_STATE;
                PaletteSet prefs = PaletteSet.from(fragmentActivity);
                prefs.putInt(sortValue, "store_pref_file", "theme_latest_sort");
                // The value is committed before the view is put into its loading state.
                prefs.commit();
                ThemeLatestView themeLatestView = pageController.latestView;
                // If the controller holds no latest view, the preference is still saved and the
                // dialog still closes.
                if (themeLatestView != null) {
                    themeLatestView.getClass();
                    themeLatestView.showLoading();
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
