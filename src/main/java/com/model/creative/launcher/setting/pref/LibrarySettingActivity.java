/*
 * Settings screen for the drawer and app library. It loads the drawer menu preferences, attaches
 * click handlers, and restyles the nested app-library screen's dialog each time that screen is
 * opened. The restyling puts a toolbar above the dialog's list and pads the toolbar and list from
 * window insets. It also picks dividers and backgrounds from the night-mode setting and the
 * launcher model. The activity restarts itself when a result with request code 1717 comes back.
 */
package com.model.creative.launcher.setting.pref;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;

import unnamed.ContextCompatHelper;
import unnamed.DialogKeyListener;
import unnamed.DisplayUtils;

public class LibrarySettingActivity extends BaseSettingActivity {
    public static final int DEFAULT_FLAGS2;

    static {
        DEFAULT_FLAGS2 = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned flag is discarded here; night mode is queried again wherever it decides
        // colors below.
        SettingData.getNightModeEnable(this);

        addPreferencesFromResource(R.xml.pref_drawer_menu);

        // Each lookup returns null if the inflated XML has no preference with that key, so each
        // listener is attached only when its preference exists.
        PreferenceScreen drawerSettings = (PreferenceScreen) findPreference("drawer");
        if (drawerSettings != null) {
            drawerSettings.setOnPreferenceClickListener(new DisplayPreActivity$5(this, 1));
        }
        PreferenceScreen appLibrary = (PreferenceScreen) findPreference("app_library");
        if (appLibrary != null) {

            // The screen's dialog is read at once, so this listener relies on that dialog already
            // existing when the click arrives.
            appLibrary.setOnPreferenceClickListener(preference -> {

                final Context context = appLibrary.getDialog().getContext();
                final Dialog dialog = appLibrary.getDialog();
                final ListView list = dialog.findViewById(android.R.id.list);
                View view = dialog.getWindow().getDecorView();
                if (list != null) {
                    // The toolbar goes into the list's grandparent at index 0, so it sits above
                    // the list inside the same container.
                    ViewGroup prefs_container = (ViewGroup) list.getParent().getParent();
                    if (prefs_container != null) {
                        LayoutInflater inflater = LayoutInflater.from(this);
                        View toolbarContainer = inflater.inflate(R.layout.toolbar, prefs_container, false);
                        prefs_container.addView(toolbarContainer, 0);
                        Toolbar toolbar = toolbarContainer.findViewById(R.id.toolbar2);
                        // One color is used for both the toolbar and its container, so the whole
                        // strip shows a single color.
                        final int color = getToolbarBackgroundColor();
                        toolbar.setBackgroundColor(color);
                        toolbarContainer.setBackgroundColor(color);
                        // The navigation button closes the nested screen's dialog rather than the
                        // activity.
                        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        //  自定义toolbar
                        Drawable navIcon = toolbar.getNavigationIcon();
                        if (navIcon != null) {
                            // SRC_IN keeps the icon's shape but fills it with toolbarTextColor,
                            // matching the title color set next.
                            navIcon.setColorFilter(new PorterDuffColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_IN));
                        }
                        toolbar.setTitleTextColor(toolbarTextColor);
                        int titleRes = appLibrary.getTitleRes();
                        toolbar.setTitle(titleRes);


                        // The toolbar's top padding is the larger of the top insets of types 1 and
                        // 128, so tops of 24 and 32 give 32. The container takes only the side
                        // insets of type 2. The list's bottom padding takes the type-2 bottom
                        // inset so its last row clears that area. The insets are returned
                        // unconsumed.
                        OnApplyWindowInsetsListener insetsListener = (v, insets) -> {
                            WindowInsetsCompat holder = insets;
                            Insets topInsets = holder.getInsets(1);
                            Insets cutoutInsets = holder.getInsets(128);
                            Insets systemInsets = holder.getInsets(2);
                            int left = systemInsets.left;
                            int bottom = systemInsets.bottom;
                            int top = Math.max(topInsets.top, cutoutInsets.top);
                            int right = systemInsets.right;
                            toolbarContainer.setPadding(left, top, right, 0);
                            v.setPadding(systemInsets.left, 0, right, 0);
                            // Outside the iOS model the list runs full width; the iOS model uses
                            // two dimension resources as its side padding.
                            if (!mModel.equals("launcher_model_ios")) {
                                list.setPadding(0, list.getPaddingTop(), 0, bottom);
                            } else {
                                list.setPadding((int) getResources().getDimension(2131165323), list.getPaddingTop(),
                                        (int) getResources().getDimension(2131165324), bottom);
                            }
                            return insets;
                        };

                        ViewCompat.setOnApplyWindowInsetsListener(prefs_container, insetsListener);
                    }

                    // The same side padding is applied immediately with the current bottom
                    // padding, so it holds even when no insets listener was set because the
                    // container lookup gave null.
                    if (!mModel.equals("launcher_model_ios")) {
                        list.setPadding(0, list.getPaddingTop(), 0, list.getPaddingBottom());
                    } else {
                        list.setPadding((int) getResources().getDimension(2131165323), list.getPaddingTop(),
                                (int) getResources().getDimension(2131165324), list.getPaddingBottom());
                    }

                    // On the iOS-style launcher the divider drawable depends on night mode and on
                    // whether the screen's key is "gesture". The window background is a fixed dark
                    // or light color, and the divider height is then set to 1 px.
                    if (Utilities.IS_IOS_LAUNCHER) {
                        if (SettingData.getNightModeEnable(this)) {
                            if (appLibrary.getKey().equals("gesture")) {
                                list.setDivider(getResources().getDrawable(2131233056));
                            } else {
                                list.setDivider(getResources().getDrawable(R.drawable.preference_new_ios_list_divider_dark));
                            }
                            view.setBackgroundColor(0xff171717);
                        } else {
                            if (appLibrary.getKey().equals("gesture")) {
                                list.setDivider(getResources().getDrawable(R.drawable.preference_new_ios_list_divider_small_pad));
                            } else {
                                list.setDivider(getResources().getDrawable(R.drawable.preference_new_ios_list_divider));
                            }
                            view.setBackgroundColor(0xfff2eff6);
                        }
                        list.setDividerHeight(1);
                    } else {
                        // Other launchers use color-resource dividers. Only the night branch sets
                        // a 1 px height and a window background; day mode leaves the background as
                        // it is.
                        if (SettingData.getNightModeEnable(context)) {
                            list.setDivider(new ColorDrawable(ContextCompatHelper.getColor(context, 2131100750)));
                            list.setDividerHeight(1);
                            view.setBackgroundColor(ContextCompatHelper.getColor(context, 2131100749));
                        } else {
                            list.setDivider(new ColorDrawable(ContextCompatHelper.getColor(context, 2131100883)));
                        }
                    }

                    // Light bar icons are requested only when night mode is off.
                    DisplayUtils.setLightBars(this, !SettingData.getNightModeEnable(this));
                }

                // The back target is widened. If home sits in a FrameLayout whose parent is a
                // LinearLayout, the LinearLayout gets the listener; otherwise that FrameLayout
                // does. A home view without a FrameLayout parent gets it directly. Every target
                // calls onBackPressed on the dialog.
                View home = dialog.findViewById(android.R.id.home);
                if (home != null) {
                    View.OnClickListener listener = new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog.onBackPressed();
                        }
                    };
                    ViewParent homeContainer = home.getParent();
                    if (homeContainer instanceof FrameLayout) {
                        ViewGroup container = (ViewGroup) homeContainer.getParent();
                        if (container instanceof LinearLayout) {
                            container.setOnClickListener(listener);
                        } else {
                            ((FrameLayout) homeContainer).setOnClickListener(listener);
                        }
                    } else {
                        home.setOnClickListener(listener);
                    }
                }
                dialog.setOnKeyListener(new DialogKeyListener());
                // False leaves the click unconsumed, so the framework's normal handling of the
                // preference click continues.
                return false;
            });
        }

        // The switch shows the stored app-library flag at creation; its clicks go to
        // DesktopPrefActivity$6 with argument 2.
        TwoStatePreference appLibrarySwitch = (TwoStatePreference) findPreference("pref_app_library");

        if (appLibrarySwitch != null) {
            appLibrarySwitch.setChecked(SettingData.getAppLibraryEnable(this));
            appLibrarySwitch.setOnPreferenceClickListener(new DesktopPrefActivity$6(this, 2));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1717 the activity relaunches itself with its own intent, and
        // overridePendingTransition(0, 0) drops the transition so the restart looks like an
        // in-place refresh.
        if (requestCode == 1717) {
            finish();
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
    }

}
