/*
 * Drawer settings screen. onCreate loads one of four preference layouts, drops rows the current
 * build doesn't use, and hooks the rest to ABCDrawerPrefActivity$2 and $3 listeners by mode
 * number. Those listeners call the static show methods, which preset pickers and bars from the
 * device profile or SettingData. The save methods read the same view ids back, write SettingData,
 * update the shared DeviceProfile and refresh the row's summary. mProfile is set only in onCreate,
 * so every dialog method needs onCreate to have passed the DynamicGrid check.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.TwoStatePreference;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.colorpicker.ColorPickerPreference;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;
import com.model.creative.launcher.setting.sub.IconListPreference;
import com.model.creative.launcher.util.AppUtil;

import androidx.appcompat.app.AlertDialog;

import unnamed.AlertDialogBuilder;
import unnamed.DrawerPrefDialogClickListener;
import unnamed.MenuClickListener;

public class ABCDrawerPrefActivity extends BaseSettingActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Whether premium features are unlocked. onCreate reads it to decide on the prime click for
     * the folders row, and onResume refreshes it.
     */
    private boolean isCharge = false;
    /**
     * Device profile from the DynamicGrid. Grid dialogs take their presets from it, and the save
     * methods write new row and column counts into it.
     */
    private DeviceProfile mProfile = null;

    private Preference pref_drawer_text_size = null;
    private Preference pref_drawer_icon_scale = null;
    private Preference pref_drawer_grid_size = null;
    private TwoStatePreference pref_drawer_swipe = null;
    private Preference pref_drawer_landscape_grid_size = null;
    private IconListPreference pref_drawer_transition_effect = null;
    private CheckBoxPreference pref_drawer_enable_quick_A_Z_bar = null;
    private Preference pref_drawer_folders = null;
    private ColorPickerPreference pref_drawer_icon_label_color = null;
    private IconListPreference pref_drawer_bg_color_style = null;
    private int mDrawerTitleSize = DEFAULT_VALUE;
    /**
     * Number of parts the size bars are split into, the same 8 used by the snapping methods below.
     */
    private final int mTitlePart = 8;

    /**
     * These static accessors let the listener classes in this package reach private rows and
     * state.
     */
    public static int getDrawerTitleSize(ABCDrawerPrefActivity activity) {
        return activity.mDrawerTitleSize;
    }

    public static int getTitlePart(ABCDrawerPrefActivity activity) {
        return activity.mTitlePart;
    }

    public static void setDrawerTitleSize(ABCDrawerPrefActivity activity, int titleSize) {
        activity.mDrawerTitleSize = titleSize;
    }

    public static IconListPreference getBgColorStylePref(ABCDrawerPrefActivity activity) {
        return activity.pref_drawer_bg_color_style;
    }

    public static ColorPickerPreference getIconLabelColorPref(ABCDrawerPrefActivity activity) {
        return activity.pref_drawer_icon_label_color;
    }

    public static IconListPreference getTransitionEffectPref(ABCDrawerPrefActivity activity) {
        return activity.pref_drawer_transition_effect;
    }

    /** The background style row, whose preview shows the chosen drawer colour. */
    public static IconListPreference getIconBgPreference(ABCDrawerPrefActivity activity) {
        return activity.pref_drawer_bg_color_style;
    }

    /** The transition effect, which only a horizontal drawer uses. */
    public static IconListPreference getHorizontalOnlyPreference(ABCDrawerPrefActivity activity) {
        return activity.pref_drawer_transition_effect;
    }

    public static Preference getIconScalePref(ABCDrawerPrefActivity activity) {
        return activity.pref_drawer_icon_scale;
    }

    public static void showGridSizePortraitDialog(ABCDrawerPrefActivity activity, final Activity context) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context, DEFAULT_VALUE);
        builder.setTitle(2131953249);
        builder.setView(2131559247);
        builder.setPositiveButton(2131951977, new DrawerPrefDialogClickListener(activity, context, 1)).setNegativeButton(2131951842, null);
        View view = builder.show().getWindow().getDecorView();
        if (view != null) {
            // The row and column picker ids here are the ones saveGridSizePortrait and
            // saveGridSizeLandscape read back, so they must stay the same in all four methods.
            NumberPicker row = (NumberPicker) view.findViewById(2131363586);
            row.setMaxValue(10);
            row.setMinValue(2);
            row.setValue(activity.mProfile.allAppsPortraitGridNumRows);
            TextView tv = (TextView) view.findViewById(2131364490);
            tv.setText(2131953606);
            NumberPicker column = (NumberPicker) view.findViewById(2131363587);
            column.setMaxValue(10);
            column.setMinValue(2);
            column.setValue(activity.mProfile.allAppsPortraitGridNumCols);
            tv = (TextView) view.findViewById(2131364491);
            tv.setText(2131951954);
        }
    }

    public static void showGridSizeLandscapeDialog(ABCDrawerPrefActivity activity, final Activity context) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context, DEFAULT_VALUE);
        builder.setTitle(2131953242);
        builder.setView(2131559247);
        builder.setPositiveButton(2131951977, new MenuClickListener(0, activity, context))
                .setNegativeButton(2131951842, null);
        View view = builder.show().getWindow().getDecorView();
        // Same layout and view ids as the portrait dialog, preset from the landscape counts in
        // mProfile.
        NumberPicker row = (NumberPicker) view.findViewById(2131363586);
        row.setMaxValue(10);
        row.setMinValue(2);
        row.setValue(activity.mProfile.allAppsLandscapeGridNumRows);
        TextView tv = (TextView) view.findViewById(2131364490);
        tv.setText(2131953606);
        NumberPicker column = (NumberPicker) view.findViewById(2131363587);
        column.setMaxValue(10);
        column.setMinValue(2);
        column.setValue(activity.mProfile.allAppsLandscapeGridNumCols);
        tv = (TextView) view.findViewById(2131364491);
        tv.setText(2131951954);
    }

    public static void saveGridSizePortrait(ABCDrawerPrefActivity activity, Activity context, DialogInterface dialog) {
        int defaultRows;
        int defaultColumns;
        int rows;
        float iconScale;
        int iconShowSize;
        DeviceProfile deviceProfile;
        int availableWidthPx;
        int columns;
        float rowHeight;
        float columnWidth;
        View view = ((AlertDialog) dialog).getWindow().getDecorView();
        if (view != null) {
            NumberPicker row = (NumberPicker) view.findViewById(2131363586);
            NumberPicker column = (NumberPicker) view.findViewById(2131363587);
            // The profile is updated before the fit check below, so cell sizes come from the new
            // counts.
            activity.mProfile.allAppsPortraitGridNumRows = row.getValue();
            activity.mProfile.allAppsPortraitGridNumCols = column.getValue();
            SettingData.setDrawerGridRow(context, row.getValue());
            SettingData.setDrawerGridColumn(context, column.getValue());
            // Defaults are read by key from SettingData. Only a grid denser than the default in
            // either direction triggers shrinking the icon scale.
            defaultRows = SettingData.getDrawerDefaultSize(context, "pref_drawer_grid_row_sizepref_default_size");
            defaultColumns = SettingData.getDrawerDefaultSize(context, "pref_drawer_grid_cloumn_sizepref_default_size");
            rows = row.getValue();
            columns = column.getValue();
            if (rows > defaultRows || columns > defaultColumns) {
                iconShowSize = Utilities.getIconSize(context, 2);
                iconScale = SettingData.getDrawerIconScalePort(context);
                deviceProfile = activity.mProfile;
                availableWidthPx = deviceProfile.availableWidthPx;
                // Cell size is the usable height minus the search bar, divided by rows, and the
                // width divided by columns. For example, 1800 px with a 200 px search bar over 8
                // rows gives 200 px rows.
                rowHeight = ((float) (deviceProfile.availableHeightPx - deviceProfile.searchBarHeightPx)) / deviceProfile.allAppsPortraitGridNumRows;
                columnWidth = ((float) availableWidthPx) / deviceProfile.allAppsPortraitGridNumCols;
                // shrink the icon until it fits into a grid cell
                while (iconScale > 0.5f) {
                    float scalePercent = ((float) iconShowSize);
                    // The icon fits when it takes at most 80% of the column width and 70% of the
                    // row height. Otherwise the scale drops by 0.05 and the size is recomputed
                    // from sIconTextureWidth; with 200 px columns, a 180 px icon (0.9) is too
                    // wide. The loop ends once the scale is 0.5 or lower, so it can finish one
                    // step under 0.5.
                    if (scalePercent / columnWidth > 0.8f || scalePercent / rowHeight > 0.7f) {
                        iconScale -= 0.05f;
                        iconShowSize = (int) (((float) Utilities.sIconTextureWidth) * iconScale);
                    } else {
                        break;
                    }
                }
                SettingData.setDrawerIconScalePort(context, iconScale);
            }
            else {
                // A grid no denser than the default resets the item scale to 1 and leaves the icon
                // scale as it was.
                SettingData.setDrawerItemScaleSize(context, 1f);
            }
            activity.pref_drawer_grid_size.setSummary(row.getValue() + " x " + column.getValue());
        }
        // This sits outside the null check, so the dialog closes either way.
        dialog.dismiss();
    }

    public static void saveGridSizeLandscape(ABCDrawerPrefActivity activity, Activity context, DialogInterface dialog) {
        int rows;
        int columns;
        View view = ((AlertDialog) dialog).getWindow().getDecorView();
        NumberPicker row = (NumberPicker) view.findViewById(2131363586);
        NumberPicker colum = (NumberPicker) view.findViewById(2131363587);
        activity.mProfile.allAppsLandscapeGridNumRows = row.getValue();
        activity.mProfile.allAppsLandscapeGridNumCols = colum.getValue();
        SettingData.setDrawerLandscapeGridRow(context, row.getValue());
        SettingData.setDrawerLandscapeGridColumn(context, colum.getValue());
        rows = row.getValue();
        columns = colum.getValue();
        // Landscape density scales items rather than the icon: beyond 3 rows or 6 columns, the
        // tighter of the two sets the scale. 4x6 gives 3/4 = 0.75 because 4+3 >= 6, while 3x8
        // gives 6/8 = 0.75. The 3/rows branch is only reached with more than 3 rows, and 6/columns
        // only with more than 6 columns, so both results are below 1.
        if (rows > 3 || columns > 6) {
            if (rows + 3 >= columns) {
                SettingData.setDrawerItemScaleSizeLand(context, ((float) 3) / ((float) rows));
            }
            else {
                SettingData.setDrawerItemScaleSizeLand(context, ((float) 6) / ((float) columns));
            }
        }
        else {
            SettingData.setDrawerItemScaleSizeLand(context, 1f);
        }
        activity.pref_drawer_landscape_grid_size.setSummary(row.getValue() + " x " + colum.getValue());
        dialog.dismiss();
    }

    public static void saveTextSize(ABCDrawerPrefActivity activity, Activity context, DialogInterface dialog) {
        SeekBar s = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(2131362611);
        if (s != null) {
            // getTitleText snaps the bar to 60..140 in steps of 10, and the stored value is that
            // as a fraction, e.g. 120 becomes 1.2.
            SettingData.setDrawerTextSize(context, (float) (ABCDrawerPrefActivity.getTitleText(s) / 100.0));
            activity.pref_drawer_text_size.setSummary(ABCDrawerPrefActivity.getTitleText(s) + "%");
            dialog.dismiss();
        }
    }

    /**
     * Saves the bar's step (60 to 140%, see getIconScalePercent) as a fraction for the current
     * orientation and shows it as the summary. For example, progress 72 is saved as 1.2 and shown
     * as 120%, and the dialog opened again puts the bar back at 72.
     */
    public static void saveIconScale(ABCDrawerPrefActivity activity, Preference pref, Activity context, DialogInterface dialog) {
        int percent;
        SeekBar s = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(2131362611);
        if (s != null) {
            percent = getIconScalePercent(s);
            // Only the drawer icon scale row writes SettingData; any other preference passed in
            // just gets its summary updated.
            if (pref == activity.pref_drawer_icon_scale) {
                // Landscape (orientation 2) and portrait keep separate scales.
                if (context.getResources().getConfiguration().orientation == 2) {
                    SettingData.setDrawerIconScaleLand(context, (float) (percent / 100.0));
                }
                else {
                    SettingData.setDrawerIconScalePort(context, (float) (percent / 100.0));
                }
            }
            StringBuilder summaryBuilder = new StringBuilder();
            pref.setSummary(summaryBuilder.append(percent).append("%").toString());
        }
        dialog.dismiss();
    }

    /** The icon scale bar's progress snapped to its 8 steps between 60 and 140%. */
    static int getIconScalePercent(SeekBar s) {
        // With a max of 100 the step is 12. Progress 40 is 3 steps with 4 left over, less than
        // half a step, so 90%. Progress 42 leaves 6, rounds up to 4 steps and gives 100%.
        int divideSize = s.getMax() / 8;
        int progress = s.getProgress();
        int percent = progress / divideSize;
        if (progress % divideSize >= divideSize / 2) {
            percent++;
        }
        percent = percent * 10 + 60;
        // Clamping caps results past 8 steps. These occur when max is not a multiple of 8, such as
        // a max of 15, where each step is 1.
        if (percent <= 60) {
            percent = 60;
        }
        else if (percent >= 140) {
            percent = 140;
        }
        return percent;
    }

    /**
     * Maps text size bar progress to 60..140% in steps of 10, using bands half a step either side
     * of each multiple of max/8. With max 100 the bands end at 6, 18, 30, 42, 54, 66, 78 and 90,
     * so progress 48 gives 100. A progress exactly on a band end takes the lower value, as 6 gives
     * 60.
     */
    private static int getTitleText(SeekBar s) {
        int progress = s.getProgress();
        int divideSize = s.getMax() / 8;
        if (progress >= 0 && progress <= divideSize / 2) {
            return 60;
        }
        if (progress > divideSize / 2 && progress <= divideSize * 3 / 2) {
            return 70;
        }
        if (progress > divideSize * 3 / 2 && progress <= divideSize * 5 / 2) {
            return 80;
        }
        if (progress > divideSize * 5 / 2 && progress <= divideSize * 7 / 2) {
            return 90;
        }
        if (progress > divideSize * 7 / 2 && progress <= divideSize * 9 / 2) {
            return 100;
        }
        if (progress > divideSize * 9 / 2 && progress <= divideSize * 11 / 2) {
            return 110;
        }
        if (progress > divideSize * 11 / 2 && progress <= divideSize * 13 / 2) {
            return 120;
        }
        if (progress > divideSize * 13 / 2 && progress <= divideSize * 15 / 2) {
            return 130;
        }
        if (progress > divideSize * 15 / 2 && progress <= s.getMax()) {
            return 140;
        }

        return progress;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1112 restarts the screen with its own intent and no transition animation,
        // whatever the result code, so every row is rebuilt from current settings.
        if (requestCode == 1112) {
            finish();
            startActivity(getIntent());
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE);
        }
        // Result code -1 is Activity.RESULT_OK; other results and missing data skip the handling
        // below.
        if (resultCode == -1 && data != null) {
            if (requestCode == 33) {
                // Request 33 comes from the hidden-apps chooser. The JSON it returns is handed to
                // SettingData, and an exception while storing it is ignored.
                String hideJson = data.getStringExtra("intent_key_apps");
                try {
                    SettingData.setHideAppsJson(this, hideJson, false);
                } catch (Exception e) {
                }
            }
            if (requestCode == 34) {
                // Request 34 with at least one app rebroadcasts the result intent, extras
                // included, as the drawer add-folder action, delivered only within this package.
                // The folder change flag is set even for an empty list.
                if (data.getParcelableArrayListExtra("intent_key_apps").size() > 0) {
                    data.setAction("com.model.creative.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT");
                    data.setPackage("com.model.creative.launcher");
                    sendBroadcast(data);
                }
                SettingData.setDrawerFolderChange(this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean nightMode = SettingData.getNightModeEnable(this);
        String modle = this.mModel;
        // There are four preference layouts: a pair for the s10 model and a pair for others. Each
        // pair has a night variant, used only when both night mode and the night drawer are on.
        if (!modle.equals("launcher_model_s10")) {
            if (nightMode && SettingData.getNightModeDrawer(this)) {
                addPreferencesFromResource(2132148262);
            } else {
                addPreferencesFromResource(2132148260);
            }
        } else if (nightMode && SettingData.getNightModeDrawer(this)) {
            addPreferencesFromResource(2132148263);
        } else {
            addPreferencesFromResource(2132148261);
        }
        DynamicGrid dynamicGrid = LauncherAppState.getInstance(this).getDynamicGrid();
        // Without a DynamicGrid the screen closes before any row gets a listener, so no dialog can
        // open with mProfile unset.
        if (dynamicGrid == null) {
            finish();
            return;
        }
        this.isCharge = AppUtil.isFeatureUnlock(this);
        this.mProfile = dynamicGrid.getDeviceProfile();
        // The swipe switch is kept only in the iOS style build; elsewhere it is removed from the
        // screen.
        this.pref_drawer_swipe = (TwoStatePreference) findPreference("pref_drawer_swipe");
        if (this.pref_drawer_swipe != null) {
            if (Utilities.IS_IOS_LAUNCHER) {
                this.pref_drawer_swipe.setOnPreferenceChangeListener(new AppsCustomizeTabHost$4(this, 2));
            } else {
                getPreferenceScreen().removePreference(this.pref_drawer_swipe);
            }
        }
        this.pref_drawer_grid_size = findPreference("pref_drawer_grid_size");
        if (this.pref_drawer_grid_size != null) {
            // $2 and $3 choose their action by mode: $2 mode 0 opens the portrait grid dialog, and
            // $3 mode 0 opens the landscape one.
            this.pref_drawer_grid_size.setOnPreferenceClickListener(new ABCDrawerPrefActivity$2(this, 0));
        }
        this.pref_drawer_landscape_grid_size = findPreference("pref_drawer_landscape_grid_size");
        if (this.pref_drawer_landscape_grid_size != null) {
            this.pref_drawer_landscape_grid_size.setOnPreferenceClickListener(new ABCDrawerPrefActivity$3(this, DEFAULT_VALUE));
        }
        this.pref_drawer_transition_effect = (IconListPreference) findPreference("pref_drawer_transition_effect");
        this.pref_drawer_enable_quick_A_Z_bar = (CheckBoxPreference) findPreference("pref_drawer_enable_quick_A_Z_bar");
        findPreference("pref_drawer_enable_app_suggestions");
        Preference pref_drawer_enable_auto_show_search_keyboard = findPreference("pref_drawer_enable_auto_show_search_keyboard");
        if (!Utilities.IS_CREATIVE_LAUNCHER && pref_drawer_enable_auto_show_search_keyboard != null) {
            getPreferenceScreen().removePreference(pref_drawer_enable_auto_show_search_keyboard);
        }
        findPreference("pref_apps_sort_new_second");
        this.pref_drawer_folders = findPreference("pref_drawer_folders");
        if (this.pref_drawer_folders != null) {
            // Drawer folders are removed in the iOS style build; otherwise they open the app
            // chooser.
            if (Utilities.IS_IOS_LAUNCHER) {
                PreferenceGroup pref_drawer_operation = (PreferenceGroup) findPreference("pref_drawer_operation");
                if (pref_drawer_operation != null) {
                    pref_drawer_operation.removePreference(this.pref_drawer_folders);
                }
            } else {
                this.pref_drawer_folders.setOnPreferenceClickListener(new ABCDrawerPrefActivity$2(this, 1));
            }
        }
        Preference hide_apps = findPreference("pref_hide_apps");
        if (hide_apps != null) {
            hide_apps.setOnPreferenceClickListener(new ABCDrawerPrefActivity$3(this, 1));
        }
        IconListPreference pref_drawer_slide_orientation = (IconListPreference) findPreference("pref_drawer_slide_orientation");
        if (pref_drawer_slide_orientation != null) {
            pref_drawer_slide_orientation.setOnPreferenceChangeListener(new Folder$5$1(2, this));
        }
        IconListPreference pref_drawer_transition_animation = (IconListPreference) findPreference("pref_drawer_transition_animation");
        if (pref_drawer_transition_animation != null) {
            pref_drawer_transition_animation.setOnPreferenceChangeListener(new AppsCustomizeTabHost$4(this, 3));
        }
        this.pref_drawer_icon_label_color = (ColorPickerPreference) findPreference("pref_drawer_icon_label_color");
        this.pref_drawer_icon_scale = findPreference("pref_drawer_icon_scale");
        if (this.pref_drawer_icon_scale != null) {
            float scalePercent;
            // The summary shows the stored scale of the current orientation as a whole percent,
            // e.g. 0.9 shows 90%.
            if (LauncherApplication.getContext().getResources().getConfiguration().orientation == 2) {
                scalePercent = SettingData.getDrawerIconScaleLand(LauncherApplication.getContext());
            } else {
                scalePercent = SettingData.getDrawerIconScalePort(LauncherApplication.getContext());
            }
            scalePercent *= 100f;
            this.pref_drawer_icon_scale.setSummary(((int) scalePercent) + "%");
            // $2 mode 2 falls to its default branch, the icon scale dialog.
            this.pref_drawer_icon_scale.setOnPreferenceClickListener(new ABCDrawerPrefActivity$2(this, 2));
        }
        this.pref_drawer_text_size = findPreference("pref_drawer_text_size");
        if (this.pref_drawer_text_size != null) {
            int size = ((int) (SettingData.getDrawerTextSize(this) * 100f));
            // Sizes from 101 to 105 are shown as 100%.
            if (size > 100 && size <= 105) {
                size = 100;
            }
            this.pref_drawer_text_size.setSummary(size + "%");
            this.pref_drawer_text_size.setOnPreferenceClickListener(new ABCDrawerPrefActivity$3(this, 2));
        }
        this.pref_drawer_bg_color_style = (IconListPreference) findPreference("pref_drawer_bg_color_style");
        if (this.pref_drawer_bg_color_style != null) {
            this.pref_drawer_bg_color_style.setmPreviewColor(SettingData.getDrawerBgColor(this));
            this.pref_drawer_bg_color_style.setOnPreferenceChangeListener(new AppsCustomizeTabHost$4(this, 1));
        }
        // Without the unlock, the folders row gets the prime click handling. isCharge is refreshed
        // in onResume, but this setup runs only here.
        if (!this.isCharge) {
            LauncherSetting.setupPrimePreferenceClick(this, this.pref_drawer_folders);
        }
        this.pref_drawer_transition_effect.setEnabled(!SettingData.getIsVerticalOrientation(this));
        if (this.pref_drawer_enable_quick_A_Z_bar != null) {
            this.pref_drawer_enable_quick_A_Z_bar.setEnabled(true);
        }
        // Grid summaries show rows x columns from the profile, the same form the save methods
        // write.
        this.pref_drawer_grid_size.setSummary(this.mProfile.allAppsPortraitGridNumRows + " x " + this.mProfile.allAppsPortraitGridNumCols);
        this.pref_drawer_landscape_grid_size.setSummary(this.mProfile.allAppsLandscapeGridNumRows + " x " + this.mProfile.allAppsLandscapeGridNumCols);
        if (this.pref_drawer_folders != null) {
            this.pref_drawer_folders.setSummary(2131953238);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isCharge = AppUtil.isFeatureUnlock(this);
    }
}
