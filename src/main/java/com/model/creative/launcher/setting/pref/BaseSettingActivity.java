/*
 * Abstract base for the launcher's settings screens, which themes each screen from the stored
 * launcher model and night-mode flag. onCreate fills mModel and isNightMode and picks a theme
 * before the framework creates the screen. onPostCreate then reads both fields to colour the
 * background view, list and toolbar, and finally installs the window-insets listener. The fields
 * hold their constructor defaults until onCreate runs, so getToolbarBackgroundColor gives
 * meaningful results only after that.
 */
package com.model.creative.launcher.setting.pref;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.theme.ThemeUtil;


import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import unnamed.ContextCompatHelper;
import unnamed.DisplayUtils;

public abstract class BaseSettingActivity extends AppCompatPreferenceActivity {
    public String mModel;
    public boolean isNightMode;

    public BaseSettingActivity() {
        this.mModel = "launcher_model_normal";
        this.isNightMode = false;
    }

    /**
     * Returns 0 when there is no support action bar. In night mode the result is always the night
     * background colour. In day mode, normal and s10 give -1, iOS gives -856074, heart and circle
     * give -856074, and any other model gives the theme's primary colour.
     */
    public final int getToolbarBackgroundColor() {
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            int color = ThemeUtil.getColorPrimary(this);
            if (this.isNightMode) {
                color = this.getResources().getColor(R.color.settings_bg_night_mode);
            }
            // This sets -856074 for four day-mode models, but the switch below replaces it for
            // normal, so only heart, circle and iOS keep this value.
            if (!this.isNightMode && (this.mModel.equals("launcher_model_normal")
                    || this.mModel.equals("launcher_model_normal_heart")
                    || this.mModel.equals("launcher_model_normal_circle")
                    || this.mModel.equals("launcher_model_ios"))) {
                color = -856074;
            }
            if (!this.isNightMode) {
                switch (this.mModel) {
                    case "launcher_model_normal":
                    case "launcher_model_s10":
                        return -1;
                    case "launcher_model_ios":
                        return -856074;
                    default:
                        break;
                }
            }
            return color;
        }
        return 0;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // The creative-launcher build overrides the stored model with iOS whatever the user chose.
        this.mModel = SettingData.getLauncherModel(this);
        if (Utilities.IS_CREATIVE_LAUNCHER) {
            this.mModel = "launcher_model_ios";
        }
        this.isNightMode = SettingData.getNightModeEnable(this);
        final String mModel = this.mModel;
        // setTheme must run before super.onCreate so that the theme applies to everything created
        // there. A model not listed here keeps the activity's declared theme.
        switch (mModel) {
            default: {
                break;
            }
            case "launcher_model_normal_heart":
            case "launcher_model_normal_circle":
            case "launcher_model_normal": {
                if (this.isNightMode) {
                    this.setTheme(R.style.SettingsThemeMaterialDark);
                    break;
                }
                this.setTheme(R.style.SettingsThemeMaterialNormal);
                break;
            }
            case "launcher_model_s10": {
                if (this.isNightMode) {
                    this.setTheme(R.style.SettingsThemeS10Night);
                    break;
                }
                this.setTheme(R.style.SettingsThemeS10);
                break;
            }
            case "launcher_model_ios": {
                if (this.isNightMode) {
                    this.setTheme(R.style.SettingsThemeiOS10Night);
                    break;
                }
                this.setTheme(R.style.SettingsThemeiOS10);
                break;
            }
        }
        super.onCreate(bundle);
    }

    @Override
    public void onPostCreate(final Bundle bundle) {
        super.onPostCreate(bundle);
        final View viewById = this.findViewById(R.id.selectabletext_adapter_bg);
        // Night mode is read again from SettingData here. The iOS launcher build counts as iOS
        // only when night mode is on: iOS at night gets -15263977, iOS by day gets the iOS
        // resource colour, and every other case gets -1.
        if ((Utilities.IS_IOS_LAUNCHER || this.mModel.equals("launcher_model_ios")) && SettingData.getNightModeEnable(this)) {
            viewById.setBackgroundColor(-15263977);
        }
        else if (this.mModel.equals("launcher_model_ios")) {
            viewById.setBackgroundColor(this.getResources().getColor(R.color.selectabletext_background_ios));
        }
        else {
            viewById.setBackgroundColor(-1);
        }
        final ListView listView = this.getListView();
        if (listView != null) {
            // Only the iOS model gets horizontal list padding, taken from dimension resources.
            // Other models get zero side padding, and top and bottom padding are always kept.
            if (this.mModel.equals("launcher_model_ios")) {
                listView.setPadding((int)this.getResources().getDimension(R.dimen.setting_pref_padding_ios), listView.getPaddingTop(), (int)this.getResources().getDimension(2131165324), listView.getPaddingBottom());
            }
            else {
                listView.setPadding(0, listView.getPaddingTop(), 0, listView.getPaddingBottom());
            }
            listView.setDivider(new ColorDrawable(ContextCompatHelper.getColor(this, 2131100883)));
            // The height is set after the divider because ListView.setDivider resets the divider
            // height from the drawable.
            listView.setDividerHeight(0);
            // For non-iOS screens at night, this replaces the background chosen above with the
            // night colour.
            if (!Utilities.IS_IOS_LAUNCHER && !this.mModel.equals("launcher_model_ios") && this.isNightMode) {
                viewById.setBackgroundDrawable(new ColorDrawable(ContextCompatHelper.getColor(this, R.color.settings_bg_night_mode)));
            }
        }
        if (Utilities.ATLEAST_LOLLIPOP && this.mToolbar != null) {
            // The translucent-status flag is cleared and the Integer.MIN_VALUE bit (draws system
            // bar backgrounds) is added, so the window paints its own bar colours.
            this.getWindow().clearFlags(67108864);
            this.getWindow().addFlags(Integer.MIN_VALUE);
            final int defaultColor = ResourcesCompat.getColor(this.getResources(), R.color.glass_dock_overlay, this.getTheme());
            final int toolbarBackgroundColor = this.getToolbarBackgroundColor();
            int baseColor;
            // A toolbar colour with alpha 250 or less falls back to glass_dock_overlay for the
            // contrast test. For example, the 0 returned when there is no action bar has alpha 0,
            // so the fallback is used.
            if (Color.alpha(toolbarBackgroundColor) > 250) {
                baseColor = toolbarBackgroundColor;
            }
            else {
                baseColor = defaultColor;
            }
            // Alpha is forced to 255 because ColorUtils.calculateContrast rejects a translucent
            // background.
            final int opaqueColor = ColorUtils.setAlphaComponent(baseColor, 255);
            int textColor;
            // Pick black or white text, whichever contrasts more with the toolbar.
            if (ColorUtils.calculateContrast(-16777216, opaqueColor) > ColorUtils.calculateContrast(-1, opaqueColor)) {
                DisplayUtils.applyStatusBarStyle(this, false);
                textColor = -16777216;
            }
            else {
                DisplayUtils.applyStatusBarStyle(this, true);
                textColor = -1;
            }
            this.toolbarTextColor = textColor;
            final Toolbar mToolbar = this.mToolbar;
            if (mToolbar != null) {
                mToolbar.setTitleTextColor(textColor);
                final TextView titleView = this.titleView;
                if (titleView != null) {
                    titleView.setTextColor(textColor);
                }
                if (this.mToolbar.getNavigationIcon() != null) {
                    this.mToolbar.getNavigationIcon().setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_IN));
                }
            }
            // The toolbar and its container get the raw colour, not the opaque one used for the
            // contrast test.
            this.mToolbar.setBackgroundColor(toolbarBackgroundColor);
            final View toolbarContainer = this.toolbarContainer;
            if (toolbarContainer != null) {
                toolbarContainer.setBackgroundColor(toolbarBackgroundColor);
            }
        }
        // The insets listener is installed even when there is no toolbar.
        this.setupWindowInsets(viewById);
    }

    /**
     * A null view is skipped, so no listener is installed.
     */
    public void setupWindowInsets(final View view) {
        if (view != null) {
            final OnApplyWindowInsetsListener onApplyWindowInsets = new BaseSettingActivity$1(this);
            ViewCompat.setOnApplyWindowInsetsListener(view, onApplyWindowInsets);
        }
    }
}
