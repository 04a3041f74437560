/*
 * Handles clicks on three drawer rows, with the action set by the mode given at construction: 0
 * opens the portrait grid dialog, 1 passes an empty list to the app chooser, and any other value
 * builds the icon scale dialog. For the icon scale, it presets the bar from the stored scale of
 * the current orientation. It then attaches ABCDrawerPrefActivity$11 so the label follows the bar
 * as the user drags.
 */
package com.model.creative.launcher;

import android.preference.Preference;
import android.view.View;
import android.widget.TextView;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;

import unnamed.DialogClickDispatcher;
import unnamed.AlertDialogBuilder;

final class ABCDrawerPrefActivity$2 implements Preference.OnPreferenceClickListener {
    public final int mode;
    final ABCDrawerPrefActivity activity;

    public ABCDrawerPrefActivity$2(ABCDrawerPrefActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.mode) {
            case 0:
                ABCDrawerPrefActivity.showGridSizePortraitDialog(this.activity, this.activity);
                break;
            case 1:
                ArrayList mFolders = new ArrayList();
                ABCChoseAppsActivity.startActivityForComponentNameResult(this.activity, mFolders, this.activity.getString(2131953645));
                break;
            default:
                Preference pref = ABCDrawerPrefActivity.getIconScalePref(activity);
                AlertDialogBuilder builder = new AlertDialogBuilder(this.activity, 0);
                builder.setTitle(2131953321);
                builder.setView(2131559064);
                View view = builder.setPositiveButton(2131951977, new DialogClickDispatcher(this.activity, pref, this.activity, 0)).setNegativeButton(2131951842, null).show().getWindow().getDecorView();
                IconScaleSeekBar s = (IconScaleSeekBar) view.findViewById(2131362611);
                s.setMax(100);
                s.setProgressDrawable(this.activity.getDrawable(2131233909));
                float scalePercent = 0f;
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape and portrait
                // keep separate scales.
                if (LauncherApplication.getContext().getResources().getConfiguration().orientation == 2) {
                    scalePercent = SettingData.getDrawerIconScaleLand(this.activity);
                } else {
                    scalePercent = SettingData.getDrawerIconScalePort(this.activity);
                }
                scalePercent *= 100f;
                int value = (int) scalePercent;
                int divideSize = s.getMax() / 8;
                // Maps the percentage onto the bar in 8 steps of max/8. With max 100 the step is
                // 12, so 120% gives (120-60)/10*12 = 72.
                int divideProgress = ((value - 60) / 10) * divideSize;
                // Values near the ends snap to them: 6 or less becomes 0, and above 94 becomes
                // 100, so 140% (96) fills the bar. Values below 60% give negative steps and also
                // become 0.
                if (divideProgress <= divideSize / 2) {
                    divideProgress = 0;
                } else if (divideProgress > s.getMax() - (divideSize / 2)) {
                    divideProgress = s.getMax();
                }

                s.setProgress(divideProgress);
                int numRows = SettingData.getDesktopGridRow(this.activity.getApplicationContext());
                // Only desktop grids with more than 5 rows set an available limit, chosen by how
                // far rows exceed columns. For 7 rows and 5 columns the difference is 2, giving
                // 160.
                if (numRows > 5) {
                    numRows -= SettingData.getDesktopGridColumn(this.activity.getApplicationContext());
                    if (numRows >= 2) {
                        s.setProgressAvailable(160);
                    } else if (numRows == 1) {
                        s.setProgressAvailable(100);
                    } else {
                        s.setProgressAvailable(80);
                    }
                }

                ((TextView) view.findViewById(2131362612)).setText(value + "%");
                s.setOnSeekBarChangeListener(new ABCDrawerPrefActivity$11(this.activity, view));
                break;
        }
        return false;
    }
}
