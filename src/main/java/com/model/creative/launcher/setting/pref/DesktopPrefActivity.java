/*
 * Desktop settings screen that loads an iOS or standard preference layout according to the
 * launcher model. It shows stored values as percentage or grid-size summaries and hands clicks to
 * the numbered listener classes. Icon scale and text size are edited in dialogs that hold a seek
 * bar. applyIconScale and applyTitleTextSize read that bar back, save the value through
 * SettingData, update the summary and dismiss the dialog. The static accessors expose private
 * fields to those classes, and onCreate must assign the preference fields before any dialog
 * compares against them.
 */
package com.model.creative.launcher.setting.pref;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.SeekBar;

import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.DynamicGrid;
import com.model.creative.launcher.IconScaleSeekBar;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.sub.IconListPreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.DialogClickDispatcher;

public class DesktopPrefActivity extends BaseSettingActivity {
    /** Read by the prime features screen before it opens this screen; no state is kept. */
    public static final int initialState = 0;
    /**
     * Set to 0 in the static block and read by the mode-0 text-size handler.
     */
    public static final int ZERO;
    private Preference pref_desktop_grid_size;
    private Preference pref_desktop_text_size;
    private Preference pref_desktop_icon_scale;
    private DeviceProfile mProfile;
    private final int mIconPart = 8;
    /**
     * Starts at 0 and changes only through setDesktopIconSize, as does the title size below.
     */
    private int mDesktopIconSize = ZERO;
    private final int mTitlePart = 8;
    private int mDesktopTitleSize = ZERO;

    static {
        ZERO = 0;
    }

    public DesktopPrefActivity() {
        this.pref_desktop_grid_size = null;
        this.pref_desktop_text_size = null;
        this.pref_desktop_icon_scale = null;
        this.mProfile = null;
    }

    public static void applyTitleTextSize(final DesktopPrefActivity desktopPrefActivity,
                                          final Activity activity,
                                          final DialogInterface dialogInterface) {
        // If the bar is missing, nothing is saved but the dialog is still dismissed.
        final SeekBar scaleSeekBar =
                (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView().findViewById(2131362611);
        if (scaleSeekBar != null) {
            // The seek value is turned into a fraction, so 120 is stored as 1.2 and the summary
            // shows "120%".
            SettingData.setDesktopTextSize(activity,
                    (float) (LauncherSetting.getTitleText(scaleSeekBar) / 100D));
            desktopPrefActivity.pref_desktop_text_size
                    .setSummary(LauncherSetting.getTitleText(scaleSeekBar) + "%");
        }
        dialogInterface.dismiss();
    }

    public static void applyIconScale(final DesktopPrefActivity desktopPrefActivity,
                                      final Preference pref,
                                      final Activity activity,
                                      final DialogInterface dialogInterface) {
        final SeekBar scaleSeekBar =
                (SeekBar) ((Dialog) dialogInterface).getWindow().getDecorView().findViewById(2131362611);
        if (scaleSeekBar != null) {
            float iconText = (float) (LauncherSetting.getIconProgress(scaleSeekBar) / 100D);
            // The scale is saved only for the icon-scale preference; any other preference just
            // gets its summary updated. At 1.4 or more, for example 150 becoming 1.5, the iOS
            // launcher build also hides icon labels.
            if (pref != desktopPrefActivity.pref_desktop_icon_scale) {
            } else {
                SettingData.setDesktopIconScale(activity, iconText);
                if (iconText >= 1.4f) {
                    if (Utilities.IS_IOS_LAUNCHER) {
                        SettingData.setDesktopHideIconLabel(activity, true);
                    }
                }
            }
            pref.setSummary(LauncherSetting.getIconProgress(scaleSeekBar) + "%");
        }
        dialogInterface.dismiss();
    }

    public static int getDesktopIconSize(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mDesktopIconSize;
    }

    public static int getDesktopTitleSize(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mDesktopTitleSize;
    }

    public static int getIconPart(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mIconPart;
    }

    public static int getTitlePart(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.mTitlePart;
    }

    public static Preference getIconScalePref(DesktopPrefActivity desktopPrefActivity) {
        return desktopPrefActivity.pref_desktop_icon_scale;
    }

    public static void setDesktopIconSize(DesktopPrefActivity desktopPrefActivity, int mDesktopIconSize) {
        desktopPrefActivity.mDesktopIconSize = mDesktopIconSize;
    }

    public static void setDesktopTitleSize(DesktopPrefActivity desktopPrefActivity, int mDesktopTitleSize) {
        desktopPrefActivity.mDesktopTitleSize = mDesktopTitleSize;
    }

    /**
     * @param desktopPrefActivity = this
     * @param activity            = this
     * @param preference          = desktopPrefActivity.pref_desktop_icon_scale
     */
    public static void showIconScaleDialog(final DesktopPrefActivity desktopPrefActivity,
                                           final Activity activity,
                                           final Preference preference) {
        final MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(desktopPrefActivity, 0);
        alertDialog.setTitle(2131953321);
        alertDialog.setView(2131559063);
        final IconScaleSeekBar scaleSeekBar = (IconScaleSeekBar) alertDialog
                .setPositiveButton(2131951977, new DialogClickDispatcher(desktopPrefActivity, preference, activity, 1))
                .setNegativeButton(2131951842, null).show()
                .getWindow().getDecorView().findViewById(2131362611);
        // The bar runs from 0 to 160.
        scaleSeekBar.setMax(160);
        scaleSeekBar.setProgressDrawable(activity.getDrawable(2131233909));
        scaleSeekBar.setProgress(LauncherSetting.getIconProgress(scaleSeekBar,
                ((preference == desktopPrefActivity.pref_desktop_icon_scale) ?
                        (int) (SettingData.getDesktopIconScale(activity) * 100.0F) : 0)));
        // The variable first holds the row count, then rows minus columns. Limits apply only above
        // 5 rows: 7x5 gives 2 and allows 160, 6x5 gives 1 and allows 100, and 6x6 gives 0 and
        // allows 80.
        int desktopGridColumn = SettingData.getDesktopGridRow(desktopPrefActivity.getApplicationContext());
        if (desktopGridColumn > 5) {
            desktopGridColumn = desktopGridColumn - SettingData.getDesktopGridColumn(desktopPrefActivity.getApplicationContext());
            if (desktopGridColumn < 2) {
                if (desktopGridColumn == 1) {
                    scaleSeekBar.setProgressAvailable(100);
                } else {
                    scaleSeekBar.setProgressAvailable(80);
                }
            } else {
                scaleSeekBar.setProgressAvailable(160);
            }
        }

        scaleSeekBar.setOnSeekBarChangeListener(new DesktopPrefActivity$8(desktopPrefActivity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!mModel.equals("launcher_model_ios")) {
            addPreferencesFromResource(R.xml.pref_desktop_apps_icon);
        } else {
            addPreferencesFromResource(R.xml.pref_desktop_apps_icon_ios);
        }
        final DynamicGrid grid = LauncherAppState.getInstance(this).getDynamicGrid();
        // Without a grid the screen closes before any listener is attached.
        if (grid == null) {
            finish();
            return;
        }
        this.mProfile = grid.getDeviceProfile();
        final CheckBoxPreference addNewAppPref =
                (CheckBoxPreference) findPreference("pref_add_new_apps_icon_to_desktop");
        if (addNewAppPref != null) {
            addNewAppPref.setOnPreferenceClickListener(new DesktopPrefActivity$1(this, 0));
        }
        pref_desktop_grid_size = findPreference("pref_desktop_grid_size");
        if (pref_desktop_grid_size != null) {
            pref_desktop_grid_size.setOnPreferenceClickListener(new DesktopPrefActivity$2());
        }
        final IconListPreference pref_desktop_horizontal_margin =
                (IconListPreference) findPreference("pref_desktop_horizontal_margin");
        if (pref_desktop_horizontal_margin != null) {
            // The stored margin indexes hidden_pages_margin directly, so it must lie within that
            // array.
            pref_desktop_horizontal_margin.setSummary(getResources().getStringArray(
                    R.array.hidden_pages_margin)[SettingData.getDesktopHorizontalMargin(this)]);
            pref_desktop_horizontal_margin.setOnPreferenceChangeListener(
                    new DesktopPrefActivity$3(this, pref_desktop_horizontal_margin));
        }
        final IconListPreference pref_desktop_vertical_margin =
                (IconListPreference) findPreference("pref_desktop_vertical_margin");
        if (pref_desktop_vertical_margin != null) {
            pref_desktop_vertical_margin.setSummary(getResources().getStringArray(
                    R.array.hidden_pages_margin)[SettingData.getDesktopVerticalMargin(this)]);
            pref_desktop_vertical_margin.setOnPreferenceChangeListener(
                    new DesktopPrefActivity$4(this, pref_desktop_vertical_margin));
        }
        pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
        if (pref_desktop_icon_scale != null) {
            final int iconPercentage = (int) (SettingData.getDesktopIconScale(this) * 100.0f);
            pref_desktop_icon_scale.setSummary(iconPercentage + "%");
            // Mode 1 of DesktopPrefActivity$1 opens showIconScaleDialog.
            pref_desktop_icon_scale.setOnPreferenceClickListener(new DesktopPrefActivity$1(this, 1));
        }
        pref_desktop_text_size = findPreference("pref_desktop_text_size");
        if (pref_desktop_text_size != null) {
            int textPercentage = (int) (SettingData.getDesktopTextSize(this) * 100.0f);
            // Percentages from 101 to 105 are shown as 100%, while 106 shows as "106%".
            if (textPercentage > 100 && textPercentage <= 105) {
                textPercentage = 100;
            }
            pref_desktop_text_size.setSummary(textPercentage + "%");
            pref_desktop_text_size.setOnPreferenceClickListener(new DesktopPrefActivity$6(this, 0));
        }
        if (pref_desktop_grid_size != null) {
            // The summary shows rows then columns, each cast to int.
            pref_desktop_grid_size.setSummary((int) mProfile.numRows + " x " + (int) mProfile.numColumns);
        }
    }

    @Override
    public final void onPostCreate(final Bundle bundle) {
        super.onPostCreate(bundle);
        if (this.mToolbar != null) {
            // The title is set after super.onPostCreate, which styles the toolbar.
            this.mToolbar.setTitle(R.string.category_desktop);
        }
    }
}
