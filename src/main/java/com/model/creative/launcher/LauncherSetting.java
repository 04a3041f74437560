/*
 * Runs the launcher's main settings screen, a preference activity whose top level is a hub of
 * nested preference screens (desktop, dock, folder, theme, gesture, control center, more, about
 * and others). onCreate loads the preference XML for the current build and model, wires the hub
 * entries, and opens a sub-screen when the extra_goto_key extra names one. Each sub-screen's
 * entries are wired lazily and only once, by an init method reached from onPreferenceTreeClick or
 * from that extra and guarded by its isInit flag. Size and grid choices go through dialogs whose
 * seek bars snap to eight steps, and the static helpers convert between bar positions and
 * percentages. Answers from pickers, permission pages and the home chooser return through
 * onActivityResult and onResume, which refresh summaries and check states; prime-only entries are
 * gated by setupPrimePreferenceClick and the isCharge flag.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

import com.android.colorpicker.ColorPickerPreference;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.gesture.AppChooserActivity;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;
import com.model.creative.launcher.setting.pref.LibrarySettingActivity;
import com.model.creative.launcher.setting.sub.CustomPreference;
import com.model.creative.launcher.setting.sub.CustomSwitchPreference;
import com.model.creative.launcher.setting.sub.CustomSwitchPreference$OnBindViewListener;
import com.model.creative.launcher.setting.sub.FontListPreference;
import com.model.creative.launcher.setting.sub.IconListPreference;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.FileUtil;
import com.model.creative.launcher.util.MiuiUtil;
import com.model.creative.launcher.util.UIUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import unnamed.ContextCompatHelper;
import unnamed.DialogThemes;
import unnamed.FileUriUtils;
import androidx.appcompat.app.ActionBar;
import unnamed.PreferenceStore;
import unnamed.SystemBarHelper;
import unnamed.TaggedHolder2;
import androidx.core.view.ViewCompat;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.ThemeTabActivity;

/**
 * Builds on BaseSettingActivity, which supplies the inherited mModel, isNightMode, mToolbar and
 * toolbarTextColor members used below. The preference fields stay null until their screen is first
 * set up, and onDestroy clears them again, so a maintainer has to null-check any of them outside
 * its own init method.
 */
public class LauncherSetting extends BaseSettingActivity {

    /**
     * The control center switch whose turn-on is waiting for the draw-over-apps permission. It is
     * set when the permission dialog is shown instead of the change. onActivityResult (request
     * 2112) or onResume checks it once the permission is granted, and onResume then drops it.
     */
    CustomSwitchPreference tempPreference;
    public static boolean mRestartLauncher;
    /**
     * Grid profile of the device. The grid, dock and folder summaries read it, and the grid
     * dialogs write it, so the summaries follow the user's choice. It is null when onCreate ended
     * early for lack of a grid, and again after onDestroy.
     */
    private DeviceProfile mProfile = null;
    SwitchPreference pref_set_default_launcher = null;
    IconListPreference pref_launcher_model = null;
    /**
     * Static, so it survives while the user is away on a permission page. Set when a
     * brand-specific permission page was opened without a request code, so no result will come
     * back; onResume checks it, marks the waiting switch if the permission is now granted, and
     * clears it.
     */
    private static boolean isRequestAlertPermission = false;
    /**
     * The unread counter entries are static so they can be reached without an instance. They are
     * found when the unread screen is first set up, and onDestroy clears them, so they are null at
     * any other time.
     */
    public static CheckBoxPreference mMissedCallCount = null;
    public static CheckBoxPreference mUnreadSMSCount = null;
    public static CheckBoxPreference mUnreadGmailCount = null;
    Preference pref_common_security_and_privacy = null;
    private Preference pref_guesture_swipe_down = null;
    private Preference pref_guesture_swipe_up = null;
    private Preference pref_guesture_pinch_in = null;
    private Preference pref_guesture_pinch_out = null;
    private Preference pref_guesture_desktop_double_tap = null;
    private Preference pref_guesture_two_fingers_up = null;
    private Preference pref_guesture_two_fingers_down = null;
    private Preference pref_guesture_two_fingers_rotate_ccw = null;
    private Preference pref_guesture_two_fingers_rotate_cw = null;
    private Preference pref_desktop_grid_size = null;
    private Preference pref_max_folder_grid_size = null;
    private Preference pref_desktop_text_size = null;
    private Preference pref_dock_icon_size = null;
    private Preference pref_folder_text_size = null;
    private Preference pref_desktop_icon_scale = null;
    private Preference pref_folder_icon_scale = null;
    private Preference pref_prime = null;
    private CheckBoxPreference pref_dock_show_label = null;
    private Preference pref_folder_mult_add = null;
    private Preference pref_dock_allow_dock_icon_gesture = null;
    private TwoStatePreference pref_dock_allow_widgets_in_dock = null;
    private CheckBoxPreference pref_desktop_transparent_status_bar_clone = null;
    private TwoStatePreference pref_desktop_show_notification = null;
    private ColorPickerPreference pref_folder_background_color = null;
    private IconListPreference pref_key_folder_preview_background = null;
    private CheckBoxPreference pref_desktop_hide_notification_bar = null;
    private CheckBoxPreference pref_desktop_status_dark_icon = null;
    private FontListPreference pref_theme_select_font = null;
    private CustomPreference pref_icon_theme = null;

    /** The icon theme entry, whose row shows the applied theme's icon (Workspace$25$8). */
    static CustomPreference getThemePreference(LauncherSetting setting) {
        return setting.pref_icon_theme;
    }

    private CustomSwitchPreference pref_enable_control_center = null;
    private CustomSwitchPreference pref_launcher_control_center = null;

    /**
     * True while the default home summary needs recomputing. setDefaultLauncherSummary clears it,
     * and the default launcher switch sets it again before the user leaves for the chooser, so
     * onResume refreshes the summary on return.
     */
    private boolean isUpdataDefaultLauncherSummarry = true;
    /**
     * Set after a custom folder preview image is saved for request 2, so the next onResume hands
     * the new image to the folder preview background entry and clears the flag.
     */
    private boolean isFolderPBCustomChange = false;
    /**
     * Set through setWaitForResume, so the next onResume rereads the applied theme's name into the
     * icon theme entry's summary; it is cleared there.
     */
    private boolean isWaitForResume = false;
    /**
     * Starts the bounce of the menu's action view. onCreateOptionsMenu posts it with a delay, and
     * onDestroy removes it from the handler, so it cannot run on a destroyed activity; it does
     * nothing once animSet is null.
     */
    private final Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            if (animSet != null) {
                animSet.start();
            }
        }
    };
    /**
     * Key of the sub-screen to open on launch, from the extra_goto_key extra. It is static, so
     * each new launch overwrites it. The up button in onCreateOptionsMenu also reads it and
     * finishes the activity only when it is set.
     */
    private static String tempKey;
    /**
     * True when the activity was opened from the control center. onDestroy then broadcasts one of
     * two control center actions, chosen by whether the control center is enabled.
     */
    private boolean isControlCenterSetting = false;

    /**
     * Each isInit flag starts true and is cleared by the first setup of its screen, so listeners
     * are attached only once however often the screen is opened.
     */
    private boolean isInitDesktop = true;
    private boolean isInitDock = true;
    private boolean isInitFolder = true;
    private boolean isInitTheme = true;
    private boolean isInitNightMode = true;
    private boolean isInitUnread = true;
    private boolean isInitGesture = true;
    private boolean isInitMore = true;
    private boolean isInitAbout = true;
    private boolean isInitCommon = true;
    private boolean isInitControlCenter = true;
    private boolean isInitNotificationCenter = true;
    /**
     * Whether prime features are unlocked. It is read in onCreate and refreshed in every onResume,
     * but a screen that was already set up keeps the gating chosen at the time of its setup.
     */
    private boolean isCharge = false;

    /**
     * Bounce animation of the menu action view, built only for unpaid users. It is null when paid,
     * and again after onDestroy cancels it.
     */
    private AnimatorSet animSet;

    /**
     * Backup files listed by the restore dialog, newest first. The dialog's item index selects
     * into this array, so it must keep the order of the list shown.
     */
    private File[] inFiles;

    /**
     * Static, so it survives finish and restart. It is set before a 1112 result restarts this
     * activity, so the new instance skips the prime prompt in onCreate, and onCreate clears it
     * again.
     */
    private static boolean sRestart = false;
    /**
     * Main-thread handler, bound when the activity is constructed; it runs animRunnable after its
     * delay.
     */
    final Handler mHandler = new Handler();

    private BroadcastReceiver mBroadcastReceiver;

    /**
     * Snapped bar positions kept for the size dialogs; the static accessors below read and write
     * them from outside.
     */
    private int mDesktopIconSize = 0;
    private int mDesktopTitleSize = 0;
    private int mDockIconSize = 0;
    private int mFolderTitleSize = 0;
    /**
     * Step counts of the size bars. With a bar maximum of 160, each step is 20 positions, and each
     * step is worth 10 percent of the icon or label size.
     */
    private final int mIconPart = 8;
    private final int mTitlePart = 8;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference XML depends on build and model: the creative launcher build always loads
        // one resource, and the other builds load a second resource only for the iOS model.
        if (Utilities.IS_CREATIVE_LAUNCHER) {
            addPreferencesFromResource(2132148266);
        } else {
            if (!mModel.equals("launcher_model_ios")) {
                addPreferencesFromResource(2132148266);
            } else {
                addPreferencesFromResource(2132148270);
            }
        }

        // Check if the LauncherAppState is valid and if not, exit the LauncherSettings activity.
        final LauncherAppState app = LauncherAppState.getInstance(this);
        final DynamicGrid grid = app.getDynamicGrid();
        if (grid == null) {
            finish();
            return;
        }
        // mProfile feeds the grid, dock and folder summaries and the grid dialogs, so nothing
        // below runs without it.
        mProfile = grid.getDeviceProfile();

        Preference pref_bottom_blank = findPreference("pref_bottom_blank");
        boolean hasMenuKey = false;
        // Both key probes may be missing on old platform versions; a NoSuchMethodError then counts
        // as no key.
        try {
            hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        } catch (NoSuchMethodError ex) {
        }
        boolean hasBackKey = false;
        try {
            hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        } catch (NoSuchMethodError ex) {
        }
        // With neither a hardware menu key nor a back key, and outside the iOS build, the blank
        // footer entry gets its own layout; otherwise it is removed from the top screen.
        if (!hasMenuKey && !hasBackKey && !Utilities.IS_IOS_LAUNCHER) {
            pref_bottom_blank.setLayoutResource(R.layout.settings_bottom_blank);
        } else {
            getPreferenceScreen().removePreference(pref_bottom_blank);
        }

        pref_launcher_model = (IconListPreference) findPreference("pref_launcher_model");
        if (pref_launcher_model != null) {
            // The model list shows its entry summaries and a positive button.
            pref_launcher_model.setEntrySummarys(pref_launcher_model.getEntrySummarys());
            pref_launcher_model.setShowPositiveButton();
            pref_launcher_model.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    mRestartLauncher = true;
                    return true;
                }
            });
            // A model change is confirmed first; the confirmation stores the new model.
            pref_launcher_model.setOnPreferenceChangeListener(new LauncherSettingListener$66(this));
        }

        // The prime entry opens the prime features screen; returning false lets the click go on to
        // onPreferenceTreeClick.
        pref_prime = findPreference("pref_prime");
        if (pref_prime != null) {
            pref_prime.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    gotoPrime();
                    return false;
                }
            });
        }

        pref_set_default_launcher = (SwitchPreference) findPreference("pref_set_default_launcher");
        if (pref_set_default_launcher != null) {
            pref_set_default_launcher.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Turning the switch on opens the system chooser for the HOME intent with
                    // request 2101; a cancelled chooser unchecks the switch again in
                    // onActivityResult. Turning it off only recomputes the summary, which sets the
                    // checked state from the real default home, so the switch shows what the
                    // system has rather than the tap. Both ways set the update flag first, so
                    // onResume refreshes it again on return.
                    final boolean enabled = (Boolean) newValue;
                    if (enabled && pref_set_default_launcher != null) {
                        isUpdataDefaultLauncherSummarry = true;
                        Intent HOME = new Intent("android.intent.action.MAIN");
                        HOME.addCategory("android.intent.category.HOME");
                        startActivityForResult(Intent.createChooser(HOME, getString(R.string.select_default_launcher)), 2101);
                        return true;
                    } else if (pref_set_default_launcher != null) {
                        isUpdataDefaultLauncherSummarry = true;
                        setDefaultLauncherSummary();
                        return true;
                    }
                    return false;
                }
            });
        }

        Preference pref_system_setting = findPreference("pref_system_setting");
        if (pref_system_setting != null) {
            pref_system_setting.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference arg0) {
                    // Opens the system Settings app at its main page.
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                    return false;
                }
            });
        }

        Preference pref_manager_desktop = findPreference("pref_manager_desktop");
        if (pref_manager_desktop != null) {
            pref_manager_desktop.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startDesktopActivity();
                    return false;
                }

            });
        }

        // The select app entry opens the picker of frequently used apps for request 3333.
        Preference pref_select_app = findPreference("pref_select_app");
        if (pref_select_app != null) {
            pref_select_app.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startManagerActivity();
                    return false;
                }
            });
        }

        // This listener starts the hidden apps picker for request 1101; setHubAction below
        // replaces it with the shared listener's action 20.
        Preference pref_hide_apps = findPreference("pref_hide_apps");
        if (pref_hide_apps != null) {
            pref_hide_apps.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    HideAppsAddActivity.startActivity(LauncherSetting.this, 1101);
                    return false;
                }
            });
        }
        Preference rate = findPreference("rate");
        if (rate != null) {
            rate.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    rate(LauncherSetting.this);
                    return false;
                }
            });
        }
        Preference share = findPreference("share");
        if (share != null) {
            share.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Shares a text/plain message built from the share string and the app's store
                    // link, through a chooser so the user picks the target app.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg) + AppUtil.getGoogleApkUrl(LauncherSetting.this));
                    sendIntent.setType("text/plain");
                    AppUtil.startActivityForcely(LauncherSetting.this, Intent.createChooser(sendIntent, null));
                    return false;
                }
            });
        }

        AppUtil.isFeatureUnlock(this);
        // isCharge drives all prime gating set up from here on, including the hub and every
        // sub-screen set up later.
        isCharge = AppUtil.isFeatureUnlock(this);

        PreferenceGroup groupAbout = (PreferenceGroup) findPreference("pref_about_and_help");
        // Paid users lose the prime entry from the about group.
        if (isCharge) {
            groupAbout.removePreference(pref_prime);
            Preference pref = findPreference("pref_prime");
            if (pref instanceof CustomPreference) {
                ((CustomPreference) pref).cardBottom = true;
            }
        }

        // Every screen is marked as not yet set up; isInitControlCenter and
        // isInitNotificationCenter keep their field defaults.
        isInitDesktop = true;
        isInitDock = true;
        isInitFolder = true;
        isInitTheme = true;
        isInitNightMode = true;
        isInitUnread = true;
        isInitGesture = true;
        isInitMore = true;
        isInitAbout = true;
        isInitCommon = true;

        // The sidebar broadcasts this action when its option changes, and the receiver passes that
        // on to SettingData.setShowGoogleNowByGesture. It is registered as not exported, so only
        // this app's broadcasts reach it, and onDestroy unregisters it.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SettingData.setShowGoogleNowByGesture(context);
            }
        };
        ContextCompatHelper.registerReceiver(this, mBroadcastReceiver, new IntentFilter(
                "com.model.creative.launcher.LauncherSetting.ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW"), RECEIVER_NOT_EXPORTED);

        PreferenceScreen prime_features = (PreferenceScreen) findPreference("prime_features");
        if (prime_features != null) {
            prime_features.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    gotoPrime();
                    return false;
                }
            });
        }

        // Hub screens share one pattern: the framework shows a nested screen's dialog before
        // calling its click listener, so initDialogActionBar can style that dialog. Returning
        // false lets the click go on to onPreferenceTreeClick, which sets up the screen's entries
        // the first time.
        final PreferenceScreen pref_home_screen_style = (PreferenceScreen) findPreference("pref_home_screen_style");
        if (pref_home_screen_style != null) {
            // The home screen style screen needs Jelly Bean or later; on older platforms it is
            // removed from the hub.
            if (Utilities.ATLEAST_JB) {
                pref_home_screen_style.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        initDialogActionBar(pref_home_screen_style);
                        return false;
                    }
                });
            } else {
                getPreferenceScreen().removePreference(pref_home_screen_style);
            }
        }

        final PreferenceScreen common = (PreferenceScreen) findPreference("common");
        if (common != null) {
            common.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(common);
                    return false;
                }
            });
        }

        final PreferenceScreen pref_notification_center = (PreferenceScreen) findPreference("pref_notification_center");
        if (pref_notification_center != null) {
            pref_notification_center.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(pref_notification_center);
                    return false;
                }
            });
        }

        final PreferenceScreen desktop = (PreferenceScreen) findPreference("desktop");
        if (desktop != null) {
            desktop.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(desktop);
                    return false;
                }
            });
        }

        PreferenceScreen app_library = (PreferenceScreen) findPreference("app_library");
        if (app_library != null) {
            app_library.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    // The library page opens only when unlocked. setHubAction below replaces this
                    // listener, and setupPrimePreferenceClick then wraps that one for unpaid
                    // users.
                    if (!AppUtil.isFeatureUnlock(LauncherSetting.this)) {
                        showDrawerLayoutPrimeDialog();
                        return false;
                    } else {
                        startActivity(new Intent(LauncherSetting.this, LibrarySettingActivity.class));
                        return false;
                    }
                }
            });
        }

        PreferenceScreen drawer = (PreferenceScreen) findPreference("drawer");
        if (drawer != null) {
            // setHubAction below replaces this listener with the shared listener's action 24.
            drawer.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    Intent launchIntent = new Intent();
                    launchIntent.setComponent(new ComponentName(LauncherSetting.this, ABCDrawerPrefActivity.class));
                    launchIntent.setAction(Intent.ACTION_MAIN);
                    LauncherSetting.this.startActivity(launchIntent);
                    return true;
                }
            });
            // When all apps are disabled the drawer entry is greyed out here, and onResume does so
            // again each time.
            if (LauncherApplication.DISABLE_ALL_APPS) {
                drawer.setEnabled(false);
            }
        }

        final PreferenceScreen pref_dock = (PreferenceScreen) findPreference("dock");
        if (pref_dock != null) {
            pref_dock.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(pref_dock);
                    return false;
                }
            });
        }

        final PreferenceScreen pref_folder = (PreferenceScreen) findPreference("folder");
        if (pref_folder != null) {
            pref_folder.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(pref_folder);
                    return false;
                }
            });
        }

        final PreferenceScreen theme = (PreferenceScreen) findPreference("theme");
        if (theme != null) {
            theme.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(theme);
                    return false;
                }
            });
        }

        final PreferenceScreen pref_controller_center = (PreferenceScreen) findPreference("pref_control_center");
        if (pref_controller_center != null) {
            pref_controller_center.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(pref_controller_center);
                    return false;
                }
            });
        }

        PreferenceScreen night_mode = (PreferenceScreen) findPreference("night_mode");
        if (night_mode != null) {
            night_mode.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    // For unpaid users the night mode tap shows the prime offer, which also closes
                    // the screen the same tap opened. Either way false lets onPreferenceTreeClick
                    // run.
                    if (!AppUtil.isFeatureUnlock(LauncherSetting.this)) {
                        showNightModePrimeDialog();
                        return false;
                    }
                    return false;
                }
            });

        }

        pref_common_security_and_privacy = findPreference("pref_common_security_and_privacy");
        if (pref_common_security_and_privacy != null) {
            pref_common_security_and_privacy.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(LauncherSetting.this);
                    return false;
                }
            });
        }

        Preference counter = findPreference("counter");
        if (counter != null) {
            counter.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference arg0) {
                    // For unpaid users the counter tap shows the prime offer instead; false lets
                    // the click go on.
                    if (!AppUtil.isFeatureUnlock(LauncherSetting.this)) {
                        showCounterPrimeDialog();
                        return false;
                    }
                    return false;
                }
            });
        }

        final PreferenceScreen pref_gesture = (PreferenceScreen) findPreference("gesture");
        if (pref_gesture != null) {
            pref_gesture.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(pref_gesture);
                    return false;
                }
            });
        }

        final PreferenceScreen pref_more = (PreferenceScreen) findPreference("more");
        if (pref_more != null) {
            pref_more.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(pref_more);
                    return false;
                }
            });
        }

        final PreferenceScreen about = (PreferenceScreen) findPreference("about");
        if (about != null) {
            about.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    initDialogActionBar(about);
                    return false;
                }
            });
        }

        Preference sprite_store_ms = findPreference("sidebar");
        if (sprite_store_ms != null) {
            // A shared TaggedHolder2 instance is created on first use, with this activity as
            // context. On a low-performance device running Oreo or later, the sidebar entry is
            // taken out of its group; its listener is still attached.
            if (TaggedHolder2.cachedInstance == null) {
                TaggedHolder2.cachedInstance = new TaggedHolder2(this, 9);
            }
            TaggedHolder2 smgr = TaggedHolder2.cachedInstance;
            if (smgr.isLowPerformance() && Utilities.ATLEAST_OREO) {
                PreferenceGroup pg = sprite_store_ms.getParent();
                if (pg != null) {
                    pg.removePreference(sprite_store_ms);
                }
            }
            sprite_store_ms.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    startSideBar();
                    return false;
                }
            });
        }

        Preference pref_sprite_store = findPreference("pref_sprite_store");
        if (pref_sprite_store != null) {
            pref_sprite_store.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference preference) {
                    // Failures of the store launch are only logged, so the settings stay open.
                    try {
                        intentStoreDock(LauncherSetting.this);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return false;
                }
            });
        }

        // Hub entries whose action is one of the shared listener's codes: security (after the
        // unlock pattern or the notification access prompt), hidden apps, sidebar editing and the
        // drawer screens; the app library stays a prime feature.
        setHubAction(pref_common_security_and_privacy, 25);
        setHubAction(pref_hide_apps, 20);
        setHubAction(sprite_store_ms, 1);
        setHubAction(drawer, 24);
        setHubAction(app_library, 23);
        setHubAction(pref_set_default_launcher, 14);
        // For unpaid users the app library's hub action is wrapped so a locked tap opens the prime
        // screen. This must come after setHubAction, because the wrapper keeps whatever click
        // listener the entry has at that moment.
        if (!isCharge) {
            setupPrimePreferenceClick(this, app_library);
        }

        Launcher.checkPkg(this);

        final Intent intent = getIntent();
        // The goto key comes from startLauncherSetting; tempKey is static, so each launch replaces
        // the previous instance's key.
        tempKey = intent.getStringExtra("extra_goto_key");
        isControlCenterSetting = intent.getBooleanExtra("extra_is_control_setting", false);

        if (tempKey != null) {
            final PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference(tempKey);
            if (preferenceScreen != null) {
                try {
                    // performClick(PreferenceScreen) is found by reflection and called with a null
                    // argument, so the named screen opens as if tapped, and its click listener
                    // styles the dialog. Any failure is only logged, and the switch below still
                    // sets up the screen's entries directly instead of relying on
                    // onPreferenceTreeClick.
                    Class<?> clazz = Class.forName("android.preference.Preference");
                    Method m = clazz.getMethod("performClick", new Class[]
                            {PreferenceScreen.class});
                    m.invoke(preferenceScreen, new Object[]{null});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Keys without a case here are set up only through onPreferenceTreeClick.
            switch (tempKey) {
                case "pref_notification_center":
                    // Same setup as the notification center branch of onPreferenceTreeClick; the
                    // flag stops it running twice.
                    if (isInitNotificationCenter) {
                        CustomSwitchPreference pref_notification_center_enable = (CustomSwitchPreference) findPreference("pref_enable_notification_center");
                        if (pref_notification_center_enable != null) {
                            pref_notification_center_enable.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                                @Override
                                public boolean onPreferenceChange(Preference arg0, Object arg1) {
                                    return true;
                                }
                            });
                        }
                        isInitNotificationCenter = false;
                    }
                    break;
                // The security page is posted a second later on a new main-thread handler, after
                // the rest of onCreate has run.
                case "pref_common_securit":
                    if (pref_common_security_and_privacy != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(LauncherSetting.this);
                            }
                        }, 1000);
                    }
                    break;
                case "folder":
                    initFolder();
                    break;
                case "gesture":
                    initGesture();
                    break;
                case "dock":
                    initDock();
                    break;
                case "pref_control_center":
                    initControlCenter();
                    break;
                case "desktop":
                    initDesktop();
                    break;
                default:
                    break;
            }
        }

        // The prime prompt shows on each creation except the one that follows a 1112 restart.
        // FileUriUtils.shouldShowPrime picks between the premium dialog attached to this window's
        // decor view and the prime activity.
        if (!sRestart) {
            if (!FileUriUtils.shouldShowPrime(this)) {
                AppUtil.showPremiumDialog(this, (ViewGroup) getWindow().getDecorView());
            } else {
                PrimeActivityShow.start(this);
            }
        }
        // Cleared, so only the first creation after the restart skips the prompt.
        sRestart = false;
    }

    /**
     * Wires the desktop screen's entries once; called from onPreferenceTreeClick or the desktop
     * goto key. The margin, icon scale, text size and grid summaries are written from stored
     * values here; after that, each dialog updates its own summary.
     */
    private void initDesktop() {
        if (isInitDesktop) {
            TwoStatePreference pref_add_new_apps_icon_to_desktop = (TwoStatePreference) findPreference("pref_add_new_apps_icon_to_desktop");
            if (pref_add_new_apps_icon_to_desktop != null) {
                pref_add_new_apps_icon_to_desktop.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        // The click listener runs after the checkbox has toggled, so isChecked is
                        // already the new state.
                        boolean checked = ((TwoStatePreference) preference).isChecked();
                        if (checked) {
                            SettingData.setDesktopIsAddAppEnable(LauncherSetting.this);
                        } else {
                            SettingData.SetDesktopIsAddAppDisable(LauncherSetting.this);
                        }
                        return true;
                    }
                });
            }

            // The grid entry opens the row and column dialog; its OK writes the profile, the
            // stored grid and this entry's summary.
            pref_desktop_grid_size = findPreference("pref_desktop_grid_size");
            if (pref_desktop_grid_size != null) {
                pref_desktop_grid_size.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showDesktopGridDialog(LauncherSetting.this, LauncherSetting.this);
                        return true;
                    }
                });
            }

            final IconListPreference pref_desktop_horizontal_margin = (IconListPreference) findPreference("pref_desktop_horizontal_margin");
            if (pref_desktop_horizontal_margin != null) {
                // The margin summary indexes the desktop_margin array with the stored margin
                // index; the change listener repeats this with the new index, which the entry
                // delivers as an Integer.
                pref_desktop_horizontal_margin.setSummary(getResources().getStringArray(R.array.desktop_margin)[SettingData.getDesktopHorizontalMargin(LauncherSetting.this)]);
                pref_desktop_horizontal_margin.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        pref_desktop_horizontal_margin.setSummary(getResources().getStringArray(R.array.desktop_margin)[(Integer) newValue]);
                        return true;
                    }
                });
            }

            final IconListPreference pref_desktop_vertical_margin = (IconListPreference) findPreference("pref_desktop_vertical_margin");
            if (pref_desktop_vertical_margin != null) {
                pref_desktop_vertical_margin.setSummary(getResources().getStringArray(R.array.desktop_margin)[SettingData.getDesktopVerticalMargin(LauncherSetting.this)]);
                pref_desktop_vertical_margin.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        pref_desktop_vertical_margin.setSummary(getResources().getStringArray(R.array.desktop_margin)[(Integer) newValue]);
                        return true;
                    }
                });
            }

            Preference pref_search_style = (IconListPreference) findPreference("pref_search_style");
            if (pref_search_style != null) {
                pref_search_style.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // A new search style only takes effect on a rebuilt home screen, so the
                        // restart flag is set.
                        LauncherAppState.getInstance(LauncherSetting.this).setNeedsRestart(true);
                        return true;
                    }
                });
            }

            Preference pref_search_bar_style1 = findPreference("pref_search_bar_style");
            if (pref_search_bar_style1 != null) {
                pref_search_bar_style1.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        // The search bar style entry opens the single-choice dialog; choosing the
                        // glass style also turns the persistent bar on.
                        showSearchBarStyleDialog(LauncherSetting.this);
                        return true;
                    }
                });
            }

            final CheckBoxPreference pref_persistent_search_bar = (CheckBoxPreference) findPreference("pref_persistent_search_bar");
            if (pref_persistent_search_bar != null) {
                pref_persistent_search_bar.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // newValue is the state the toggle would take. Turning the persistent
                        // search bar off is refused while the glass search bar style is active.
                        boolean status = (Boolean) newValue;
                        if (!status) {
                            if (SettingData.getSearchBarStyle(LauncherSetting.this) == SettingData.SEARCH_BAR_GLASS) {
                                return false;
                            }
                        }
                        return true;
                    }
                });
            }

            CheckBoxPreference pref_desktop_lock_desktop = (CheckBoxPreference) findPreference("pref_desktop_lock_desktop");
            if (pref_desktop_lock_desktop != null) {
                pref_desktop_lock_desktop.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        // Returning true consumes the click, so onPreferenceTreeClick does not run
                        // for the lock entry; the framework has already toggled it.
                        return true;
                    }
                });
            }

            Preference pref_desktop_how_to_add_desktop = findPreference("pref_desktop_how_to_add_desktop");
            if (pref_desktop_how_to_add_desktop != null) {
                pref_desktop_how_to_add_desktop.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        showTipsDialog(LauncherSetting.this);
                        return true;
                    }
                });
            }

            pref_desktop_hide_notification_bar = (CheckBoxPreference) findPreference("pref_desktop_hide_notification_bar");
            if (pref_desktop_hide_notification_bar != null) {
                pref_desktop_hide_notification_bar.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        // isChecked is the state after the toggle.
                        boolean hideNotification = pref_desktop_hide_notification_bar.isChecked();
                        showHideNotification(LauncherSetting.this, hideNotification);
                        return true;
                    }
                });
            }

            pref_desktop_status_dark_icon = (CheckBoxPreference) findPreference("pref_desktop_status_dark_icon");
            if (pref_desktop_status_dark_icon != null) {
                // Below Android M the dark status icons entry is disabled, and its summary says
                // so.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    pref_desktop_status_dark_icon.setSummary(R.string.not_support_status_dark_icon);
                    pref_desktop_status_dark_icon.setEnabled(false);
                } else {
                    pref_desktop_status_dark_icon.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference arg0) {
                            boolean hideDarkIcon = pref_desktop_status_dark_icon.isChecked();
                            showHideDarkIcon(LauncherSetting.this, hideDarkIcon);
                            return true;
                        }
                    });
                }

                // While the status bar is set hidden, the dark icons entry is shown off and cannot
                // be changed; this check runs only at setup.
                if (SettingData.getDesktopHideNotificationBar(LauncherSetting.this)) {
                    pref_desktop_status_dark_icon.setEnabled(false);
                    pref_desktop_status_dark_icon.setChecked(false);
                }
            }

            pref_desktop_transparent_status_bar_clone = (CheckBoxPreference) findPreference("pref_desktop_transparent_status_bar_clone");
            if (pref_desktop_transparent_status_bar_clone != null) {
                // A tap on the transparent status bar clone opens the prime screen. For unpaid
                // users setupPrimePreferenceClick below also refuses its changes while locked.
                pref_desktop_transparent_status_bar_clone.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        gotoPrime();
                        return false;
                    }
                });
            }

            pref_desktop_show_notification = (TwoStatePreference) findPreference("pref_desktop_show_notification");
            if (pref_desktop_show_notification != null) {
                pref_desktop_show_notification.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // The show notification entry runs the shared listener's action 17, which
                        // asks for notification access when it is missing.
                        showTipsMarginsDialog(LauncherSetting.this);
                        return true;
                    }
                });
            }

            pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
            if (pref_desktop_icon_scale != null) {
                // Stored scales are fractions, and the summary shows them as whole percents, e.g.
                // 1.1 becomes 110%.
                int desktopIconScale = (int) (SettingData.getDesktopIconScale(LauncherSetting.this) * 100.0F);
                pref_desktop_icon_scale.setSummary(desktopIconScale + "%");
                pref_desktop_icon_scale.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showIconScaleDialog(LauncherSetting.this, LauncherSetting.this, pref_desktop_icon_scale);
                        return true;
                    }
                });
            }

            pref_desktop_text_size = findPreference("pref_desktop_text_size");
            if (pref_desktop_text_size != null) {
                int desktopTextSize = (int) (SettingData.getDesktopTextSize(LauncherSetting.this) * 100.0F);
                // Summaries from 101% to 105% are shown as 100%; e.g. a stored 1.04 shows 100%,
                // while 1.06 shows 106%.
                if (desktopTextSize > 100 && desktopTextSize <= 105) {
                    desktopTextSize = 100;
                }
                pref_desktop_text_size.setSummary(desktopTextSize + "%");
                pref_desktop_text_size.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        // The dialog's bar exists only once the dialog is shown, so it is looked
                        // up in the shown window's decor view; OK finds the same bar again through
                        // the dialog.
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(LauncherSetting.this, 0);
                        builder.setView(2131559063);
                        SeekBar bar = (SeekBar) builder.setPositiveButton(2131951977, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(2131362611);
                                if (seekBar != null) {
                                    // OK stores the label of the bar's step as a fraction and
                                    // shows it as the summary, e.g. position 80 reads 100 and
                                    // stores 1.0.
                                    SettingData.setDesktopTextSize(LauncherSetting.this, (float) (getTitleText(seekBar) / 100.0));
                                    pref_desktop_text_size.setSummary(getTitleText(seekBar) + "%");
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton(2131951842, null).show().getWindow().getDecorView().findViewById(2131362611);
                        // A maximum of 160 gives eight steps of 20 with mTitlePart.
                        // getTitleProgress turns the stored size into a bar position, e.g. a
                        // stored 0.95 starts the bar at 80.
                        bar.setMax(160);
                        bar.setProgress(getTitleProgress(bar, (int) (SettingData.getDesktopTextSize(LauncherSetting.this) * 100.0F)));
                        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // Releasing the thumb snaps it to the nearest step, e.g. 47
                                // becomes 40.
                                seekBar.setProgress(getStanderProgress(seekBar, mTitlePart));
                            }
                        });
                        return true;
                    }
                });
            }

            if (!isCharge) {
                // Unpaid users get the transparent status bar clone gated; paid users keep the
                // entry as it is.
                setupPrimePreferenceClick(LauncherSetting.this, pref_desktop_transparent_status_bar_clone);
            }

            // The grid summary shows rows x columns from the profile, e.g. 5 x 4.
            pref_desktop_grid_size.setSummary((int) mProfile.numRows + " x " + (int) mProfile.numColumns);
            isInitDesktop = false;
        }
    }

    /**
     * Wires the dock screen's entries once; called from onPreferenceTreeClick or the dock goto
     * key. Prime gating for the two dock extras is chosen from isCharge at this moment.
     */
    private void initDock() {
        if (isInitDock) {
            Preference pref_dock_bg = findPreference("pref_dock_bg");
            if (pref_dock_bg != null) {
                pref_dock_bg.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        // The dock background page opens only when SettingData allows its
                        // configuration; otherwise the prime screen opens, and false lets the
                        // click go on.
                        boolean enable = SettingData.getDockAllowBgConfigurable(LauncherSetting.this);
                        if (!enable) {
                            gotoPrime();
                            return false;
                        } else {
                            showDockBgDialog(LauncherSetting.this);
                        }
                        return true;
                    }
                });
            }

            pref_dock_allow_widgets_in_dock = (TwoStatePreference) findPreference("pref_dock_allow_widgets_in_dock");

            Preference pref_dock_icons = (IconListPreference) findPreference("pref_dock_icons");
            if (pref_dock_icons != null) {
                // The dock icon count list defaults to the profile's hotseat count; a change marks
                // the home screen for restart.
                pref_dock_icons.setDefaultValue("" + mProfile.numHotseatIcons);
                pref_dock_icons.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        LauncherAppState.getInstance(LauncherSetting.this).setNeedsRestart(true);
                        return true;
                    }
                });
            }

            pref_dock_icon_size = findPreference("pref_dock_icon_size");
            if (pref_dock_icon_size != null) {
                // The dock icon size summary shows the stored fraction as a percent, e.g. 0.9
                // shows 90%.
                int dockIconScale = (int) (SettingData.getDockIconSize(LauncherSetting.this) * 100.0F);
                pref_dock_icon_size.setSummary(dockIconScale + "%");
                pref_dock_icon_size.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(LauncherSetting.this, 0);
                        builder.setView(2131559063);
                        SeekBar bar = (SeekBar) builder.setPositiveButton(2131951977, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(2131362611);
                                if (seekBar != null) {
                                    SettingData.setDockIconSize(LauncherSetting.this, (float) (getIconProgress(seekBar) / 100.0));
                                    pref_dock_icon_size.setSummary(getIconProgress(seekBar) + "%");
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton(2131951842, null).show().getWindow().getDecorView().findViewById(2131362611);
                        bar.setMax(160);
                        // getIconProgress maps the stored percent to a bar position, e.g. 110%
                        // starts the bar at 100. OK converts back with the one-argument
                        // getIconProgress and stores a fraction, e.g. position 100 stores 1.1.
                        bar.setProgress(getIconProgress(bar, (int) (SettingData.getDockIconSize(LauncherSetting.this) * 100.0F)));
                        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // Releasing the thumb snaps it to one of the mIconPart steps.
                                seekBar.setProgress(getStanderProgress(seekBar, mIconPart));
                            }
                        });
                        return true;
                    }
                });
            }

            pref_dock_show_label = (CheckBoxPreference) findPreference("pref_dock_show_label");
            if (pref_dock_show_label != null) {
                // In landscape the dock label entry is forced off and disabled; otherwise it
                // mirrors SettingData.getShowDockAppLabel. Either way, a change marks the home
                // screen for restart.
                if (mProfile.isLandscape) {
                    pref_dock_show_label.setEnabled(false);
                    pref_dock_show_label.setChecked(false);
                } else {
                    boolean enable = SettingData.getShowDockAppLabel(LauncherSetting.this);
                    if (enable) {
                        pref_dock_show_label.setChecked(true);
                    } else {
                        pref_dock_show_label.setChecked(false);
                    }
                }
                pref_dock_show_label.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        LauncherAppState.getInstance(LauncherSetting.this).setNeedsRestart(true);
                        return true;
                    }
                });
            }

            pref_dock_allow_dock_icon_gesture = findPreference("pref_dock_allow_dock_icon_gesture");
            // Paid users see the unlocked summary on the dock icon gesture entry; unpaid users get
            // both dock extras gated.
            if (isCharge) {
                pref_dock_allow_dock_icon_gesture.setSummary(2131953216);
            } else {
                setupPrimePreferenceClick(LauncherSetting.this, pref_dock_allow_widgets_in_dock);
                setupPrimePreferenceClick(LauncherSetting.this, pref_dock_allow_dock_icon_gesture);
            }
            isInitDock = false;
        }
    }

    /**
     * Wires the folder screen's entries once; called from onPreferenceTreeClick or the folder goto
     * key. Preview style and background changes mark the home screen for restart, and the text
     * size dialog works like the desktop one.
     */
    private void initFolder() {
        if (isInitFolder) {
            pref_max_folder_grid_size = findPreference("pref_max_folder_grid_size");
            if (pref_max_folder_grid_size != null) {
                pref_max_folder_grid_size.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showFolderGridDialog(LauncherSetting.this, LauncherSetting.this);
                        return true;
                    }
                });
            }

            pref_folder_mult_add = findPreference("pref_folder_mult_add");
            pref_folder_background_color = (ColorPickerPreference) findPreference("pref_folder_background_color");
            IconListPreference mIconListPreference = (IconListPreference) findPreference("pref_key_folder_preview_style");
            if (mIconListPreference != null) {
                mIconListPreference.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        LauncherAppState.getInstance(LauncherSetting.this).setNeedsRestart(true);
                        return true;
                    }
                });
            }

            pref_key_folder_preview_background = (IconListPreference) findPreference("pref_key_folder_preview_background");
            if (pref_key_folder_preview_background != null) {
                // With the stored preview style equal to 6, the background choice is disabled. The
                // check runs only at setup, so changing the style later does not re-enable it
                // while this activity lives.
                if (SettingData.getFolderPreviewStyle(LauncherSetting.this) == 6) {
                    pref_key_folder_preview_background.setEnabled(false);
                }
                pref_key_folder_preview_background.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        LauncherAppState.getInstance(LauncherSetting.this).setNeedsRestart(true);
                        return true;
                    }
                });
            }

            pref_folder_icon_scale = findPreference("pref_folder_icon_scale");
            if (pref_folder_icon_scale != null) {
                int folderIconScalePercent = (int) (SettingData.getFolderIconScale(LauncherSetting.this) * 100.0F);
                pref_folder_icon_scale.setSummary(folderIconScalePercent + "%");
                pref_folder_icon_scale.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showIconScaleDialog(LauncherSetting.this, LauncherSetting.this, pref_folder_icon_scale);
                        return true;
                    }
                });
            }

            pref_folder_text_size = findPreference("pref_folder_text_size");
            if (pref_folder_text_size != null) {
                int folderTextSizePercent = (int) (SettingData.getFolderTextSize(LauncherSetting.this) * 100.0F);
                // Summaries from 100% to 104% are shown as 100%; e.g. a stored 1.03 shows 100%.
                if (folderTextSizePercent <= 104 && folderTextSizePercent >= 100) {
                    folderTextSizePercent = 100;
                }
                pref_folder_text_size.setSummary(folderTextSizePercent + "%");
                pref_folder_text_size.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(LauncherSetting.this, 0);
                        builder.setView(2131559063);
                        SeekBar bar = (SeekBar) builder.setPositiveButton(2131951977, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK reads the bar from the alert dialog's decor view and stores
                                // its step label times 0.01, e.g. 120 becomes 1.2.
                                View decorView = ((AlertDialog) dialog).getWindow().getDecorView();
                                if (decorView != null) {
                                    SeekBar seekBar = (SeekBar) decorView.findViewById(2131362611);
                                    SettingData.setFolderTextSize(LauncherSetting.this, (float) (getTitleText(seekBar) * 0.01));
                                    pref_folder_text_size.setSummary(getTitleText(seekBar) + "%");
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton(2131951842, null).show().getWindow().getDecorView().findViewById(2131362611);
                        bar.setMax(160);
                        // The bar starts at the step for the stored folder size, e.g. 1.2 gives
                        // 160 * 6 / 8 = 120.
                        bar.setProgress(getTitleProgress(bar, (int) (SettingData.getFolderTextSize(LauncherSetting.this) * 100.0F)));
                        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                seekBar.setProgress(getStanderProgress(seekBar, mTitlePart));
                            }
                        });
                        return true;
                    }
                });
            }

            if (!isCharge) {
                // Unpaid users get the multiple add and background colour entries gated; paid
                // users see the unlocked summary on multiple add.
                setupPrimePreferenceClick(LauncherSetting.this, pref_folder_mult_add);
                setupPrimePreferenceClick(LauncherSetting.this, pref_folder_background_color);
            } else {
                pref_folder_mult_add.setSummary(2131953288);
            }

            // The folder grid summary shows rows x columns from the profile.
            pref_max_folder_grid_size.setSummary(mProfile.folderNumRows + " x " + mProfile.folderNumColumns);

            // A saved custom preview image, if one exists, is handed to the preview background
            // entry through mEntryIconsChange.
            BitmapDrawable drawable = UIUtil.getSaveCustomDrawable(getResources());
            if (drawable != null && pref_key_folder_preview_background != null) {
                pref_key_folder_preview_background.mEntryIconsChange(drawable);
            }
            isInitFolder = false;
        }
    }

    /**
     * Shows row and column pickers for the desktop grid; OK writes both the profile and
     * SettingData and refreshes the grid summary. The settings activity owns the profile and the
     * summary entry, while activity is the context used for storage.
     */
    public static void showDesktopGridDialog(final LauncherSetting setting, final Activity activity) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(setting, 0);
        builder.setTitle(2131953186);
        builder.setView(2131559247);
        // show() returns the dialog, whose decor view then holds the inflated pickers, so ranges
        // and values are set after showing.
        View decorView = builder.setPositiveButton(2131951977, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                View dialogView = ((AlertDialog) dialog).getWindow().getDecorView();
                NumberPicker rowPicker = (NumberPicker) dialogView.findViewById(2131363586);
                NumberPicker columnPicker = (NumberPicker) dialogView.findViewById(2131363587);
                if (rowPicker != null && columnPicker != null) {
                    setting.mProfile.numRows = rowPicker.getValue();
                    setting.mProfile.numColumns = columnPicker.getValue();
                    SettingData.setDesktopGridRow(activity, rowPicker.getValue());
                    SettingData.setDesktopGridColumn(activity, columnPicker.getValue());
                    setting.pref_desktop_grid_size.setSummary((int) setting.mProfile.numRows + " x "
                            + (int) setting.mProfile.numColumns);
                }
                dialog.dismiss();
            }
        }).setNegativeButton(2131951842, null).show().getWindow().getDecorView();
        if (decorView != null) {
            NumberPicker rowPicker = (NumberPicker) decorView.findViewById(2131363586);
            // In night mode the picker text gets recoloured.
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(rowPicker);
            }
            // A NumberPicker keeps its value inside its range, so the range is set before the
            // value. The iOS build allows 4 to 8 rows and columns, other builds 2 to 10.
            if (Utilities.IS_IOS_LAUNCHER) {
                rowPicker.setMaxValue(8);
                rowPicker.setMinValue(4);
            } else {
                rowPicker.setMaxValue(10);
                rowPicker.setMinValue(2);
            }
            rowPicker.setValue((int) setting.mProfile.numRows);
            ((TextView) decorView.findViewById(2131364490)).setText(2131953606);
            NumberPicker columnPicker = (NumberPicker) decorView.findViewById(2131363587);
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(columnPicker);
            }
            if (Utilities.IS_IOS_LAUNCHER) {
                columnPicker.setMaxValue(8);
                columnPicker.setMinValue(4);
            } else {
                columnPicker.setMaxValue(10);
                columnPicker.setMinValue(2);
            }
            columnPicker.setValue((int) setting.mProfile.numColumns);
            ((TextView) decorView.findViewById(2131364491)).setText(2131951954);
        }
    }

    /**
     * Shared by the desktop and folder icon scale entries. The preference passed in decides which
     * stored scale the bar starts from and, through applyIconScaleChoice, which one OK writes.
     */
    public static void showIconScaleDialog(final LauncherSetting setting, final Activity activity, final Preference preference) {
        int percent = 0;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(setting, 0);
        builder.setTitle(2131953321);
        builder.setView(2131559063);
        IconScaleSeekBar bar = (IconScaleSeekBar) builder.setPositiveButton(2131951977, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applyIconScaleChoice(setting, preference, activity, dialog);
            }
        }).setNegativeButton(2131951842, null).show().getWindow().getDecorView().findViewById(2131362611);
        bar.setMax(160);
        bar.setProgressDrawable(activity.getDrawable(2131233909));
        // Any other preference leaves percent at 0, which starts the bar at position 0.
        if (preference == setting.pref_desktop_icon_scale) {
            percent = (int) (SettingData.getDesktopIconScale(activity) * 100.0F);
        } else if (preference == setting.pref_folder_icon_scale) {
            percent = (int) (SettingData.getFolderIconScale(activity) * 100.0F);
        }
        bar.setProgress(getIconProgress(bar, percent));
        // Tall desktop grids cap the bar. With more than five rows, a row surplus of two or more
        // allows the full 160, a surplus of one allows 100 (110%), and anything else 80 (100%);
        // e.g. a 6 x 6 grid caps at 80. getStanderProgressLimited applies the same cap when the
        // thumb is released.
        int desktopGridRow = SettingData.getDesktopGridRow(setting.getApplicationContext());
        if (desktopGridRow > 5) {
            int rowsOverColumns = desktopGridRow - SettingData.getDesktopGridColumn(setting.getApplicationContext());
            if (rowsOverColumns >= 2) {
                bar.setProgressAvailable(160);
            } else if (rowsOverColumns == 1) {
                bar.setProgressAvailable(100);
            } else {
                bar.setProgressAvailable(80);
            }
        }
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.setProgress(getStanderProgressLimited(setting, seekBar, setting.mIconPart));
            }
        });
    }

    /**
     * Lets the user pick the folder grid. The iOS build offers a list of preset sizes; other
     * builds show row and column pickers. Both write the profile and SettingData and refresh the
     * folder grid summary.
     */
    public static void showFolderGridDialog(final LauncherSetting setting, Activity activity) {
        if (Utilities.IS_IOS_LAUNCHER) {
            int maxFolderGridRow = SettingData.getMaxFolderGridRow(activity);
            int maxFolderGridColumn = SettingData.getMaxFolderGridColumn(activity);
            final String[] gridSizes = setting.getResources().getStringArray(2130903086);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, setting.isNightMode ? 2132017592 : 2132017593);
            String current = setting.getResources()
                    .getString(2131953292, Integer.valueOf(maxFolderGridRow), Integer.valueOf(maxFolderGridColumn));
            int checkedIndex = 0;
            for (; checkedIndex < gridSizes.length && !TextUtils.equals(current, gridSizes[checkedIndex]); checkedIndex++) {
            }
            builder.setTitle(2131953328);
            builder.setItems(builder.getContext().getResources().getTextArray(2130903086), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // In iOS mode the picked label, "rows x columns", is kept as the folder grid.
                    String[] size = gridSizes[which].split(" x ");
                    // The picked label must be two integers around " x ", or parseInt throws; e.g.
                    // "3 x 4" gives 3 rows and 4 columns.
                    setting.mProfile.folderNumRows = Integer.parseInt(size[0]);
                    setting.mProfile.folderNumColumns = Integer.parseInt(size[1]);
                    SettingData.setMaxFolderGridRow(setting, setting.mProfile.folderNumRows);
                    SettingData.setMaxFolderGridColumn(setting, setting.mProfile.folderNumColumns);
                    setting.pref_max_folder_grid_size.setSummary(gridSizes[which]);
                    dialog.dismiss();
                }
            });
            builder.show();
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
        builder.setTitle(2131953328);
        builder.setView(2131559247);
        builder.setPositiveButton(2131951977, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                View dialogView = ((AlertDialog) dialog).getWindow().getDecorView();
                if (dialogView != null) {
                    NumberPicker rowPicker = (NumberPicker) dialogView.findViewById(2131363586);
                    NumberPicker columnPicker = (NumberPicker) dialogView.findViewById(2131363587);
                    // The pickers' values go to the profile first, so the summary below shows the
                    // new grid.
                    setting.mProfile.folderNumRows = rowPicker.getValue();
                    setting.mProfile.folderNumColumns = columnPicker.getValue();
                    SettingData.setMaxFolderGridRow(setting, rowPicker.getValue());
                    SettingData.setMaxFolderGridColumn(setting, columnPicker.getValue());
                    setting.pref_max_folder_grid_size.setSummary(setting.mProfile.folderNumRows + " x "
                            + setting.mProfile.folderNumColumns);
                }
                dialog.dismiss();
            }
        }).setNegativeButton(2131951842, null);
        View decorView = builder.show().getWindow().getDecorView();
        if (decorView != null) {
            NumberPicker rowPicker = (NumberPicker) decorView.findViewById(2131363586);
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(rowPicker);
            }
            // Folder rows range from 2 to 10 and columns from 1 to 5; each range is set before its
            // current value.
            rowPicker.setMaxValue(10);
            rowPicker.setMinValue(2);
            rowPicker.setValue(setting.mProfile.folderNumRows);
            ((TextView) decorView.findViewById(2131364490)).setText(2131953606);
            NumberPicker columnPicker = (NumberPicker) decorView.findViewById(2131363587);
            if (setting.isNightMode) {
                Utilities.setNumberPickerTextColor(columnPicker);
            }
            columnPicker.setMaxValue(5);
            columnPicker.setMinValue(1);
            columnPicker.setValue(setting.mProfile.folderNumColumns);
            ((TextView) decorView.findViewById(2131364491)).setText(2131951954);
        }
    }

    /**
     * Runs only in the iOS build. It overlays a guide on the control center screen's dialog,
     * anchored to the enable switch, and a tap on the guide removes it. It is called from the
     * enable switch's bind callback in initControlCenter, when that switch has a view.
     */
    public static void showControlCenterGuide(LauncherSetting setting) {
        if (Utilities.IS_IOS_LAUNCHER) {
            final ViewGroup decorView = (ViewGroup) ((PreferenceScreen) setting.findPreference("pref_control_center"))
                    .getDialog().getWindow().getDecorView();
            final CenterSettingGuide guide = (CenterSettingGuide) setting.getLayoutInflater().inflate(2131558611, null);
            decorView.addView(guide);
            CustomSwitchPreference pref_enable_control_center = setting.pref_enable_control_center;
            if (pref_enable_control_center != null) {
                guide.setAnchorView(pref_enable_control_center.getCheckBox());
            }
            guide.setClickable(true);
            guide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    decorView.removeView(guide);
                }
            });
        }
    }

    /**
     * Turns a bar position into an icon percent. The position is rounded to the nearest of eight
     * steps, each step adds 10 to a base of 60, and the result stays within 60 to 140. With a
     * maximum of 160 (step 20), position 95 is 4 steps plus 15, rounded up to 5, giving 110.
     */
    public static int getIconProgress(SeekBar bar) {
        int step = bar.getMax() / 8;
        int progress = bar.getProgress();
        int steps = progress / step;
        int percent = (progress % step >= step / 2 ? steps + 1 : steps) * 10 + 60;
        if (percent <= 60) {
            return 60;
        }
        if (percent >= 140) {
            return 140;
        }
        return percent;
    }

    /**
     * Inverse, used to place the bar: (percent - 60) / 10 whole steps times the step size, e.g.
     * 110 gives 5 x 20 = 100 with a maximum of 160. Integer division drops partial steps, so 115
     * also gives 100, and percents below 60 end at 0.
     */
    public static int getIconProgress(SeekBar bar, int percent) {
        int step = bar.getMax() / 8;
        int progress = (percent - 60) / 10 * step;
        int halfStep = step / 2;
        // Positions within half a step of either end snap to that end.
        if (progress <= halfStep) {
            return 0;
        }
        if (progress > bar.getMax() - halfStep) {
            return bar.getMax();
        }
        return progress;
    }

    /**
     * Snaps the current position to the nearest of parts equal steps, rounding halves up. E.g. max
     * 160 with 8 parts has a step of 20, and position 47 is 2 steps plus 7, below the half step of
     * 10, so it becomes 40. Positions within half a step of an end become that end. The maximum
     * must be at least parts, or step is 0 and the division throws.
     */
    public static int getStanderProgress(SeekBar bar, int parts) {
        int step = bar.getMax() / parts;
        int progress = bar.getProgress();
        int steps = progress / step;
        int remainder = progress % step;
        int halfStep = step / 2;
        int rounded = remainder >= halfStep ? steps + 1 : steps;
        int result = bar.getMax() * rounded / parts;
        if (result <= halfStep) {
            result = 0;
        } else if (result > bar.getMax() - halfStep) {
            result = bar.getMax();
        }
        return result;
    }

    /**
     * Same snapping, but the step count is capped by the desktop grid. At most five rows allows
     * all 8 steps; more rows allow 8 with a row surplus of 2 or more, 5 with a surplus of 1, and 4
     * otherwise. E.g. on a 7 x 6 grid a release at 150 rounds to 8 steps, is capped at 5, and
     * becomes 100.
     */
    public static int getStanderProgressLimited(Context context, SeekBar bar, int parts) {
        int step = bar.getMax() / parts;
        int progress = bar.getProgress();
        int steps = progress / step;
        int remainder = progress % step;
        int halfStep = step / 2;
        if (remainder >= halfStep) {
            steps++;
        }
        int desktopGridRow = SettingData.getDesktopGridRow(context);
        int maxSteps = 5;
        if (desktopGridRow > 5) {
            int rowsOverColumns = desktopGridRow - SettingData.getDesktopGridColumn(context);
            if (rowsOverColumns < 2) {
                // A surplus of exactly one keeps the initial 5; any other surplus under two,
                // negative ones included, gives 4.
                if (rowsOverColumns != 1) {
                    maxSteps = 4;
                }
            } else {
                maxSteps = 8;
            }
        } else {
            maxSteps = 8;
        }
        int result = (steps > maxSteps ? maxSteps : steps) * step;
        if (result <= halfStep) {
            return 0;
        }
        if (result > bar.getMax() - halfStep) {
            return bar.getMax();
        }
        return result;
    }

    /**
     * Maps a label percent to a bar position in eighths of the maximum. Each 10-percent band with
     * an inclusive top picks one step, e.g. 95 falls in 90 to 100 and gives 160 * 4 / 8 = 80.
     * Percents of 60 and below give 0.
     */
    public static int getTitleProgress(SeekBar bar, int percent) {
        bar.getMax();
        bar.getMax();
        if (percent <= 60) {
            return 0;
        }
        if (percent > 60 && percent <= 70) {
            return bar.getMax() / 8;
        }
        if (percent > 70 && percent <= 80) {
            return bar.getMax() * 2 / 8;
        }
        if (percent > 80 && percent <= 90) {
            return bar.getMax() * 3 / 8;
        }
        if (percent > 90 && percent <= 100) {
            return bar.getMax() * 4 / 8;
        }
        if (percent > 100 && percent <= 110) {
            return bar.getMax() * 5 / 8;
        }
        if (percent > 110 && percent <= 120) {
            return bar.getMax() * 6 / 8;
        }
        if (percent > 120 && percent <= 130) {
            return bar.getMax() * 7 / 8;
        }
        if (percent > 130 && percent <= 140) {
            return bar.getMax();
        }
        return percent;
    }

    /**
     * Reverse of getTitleProgress: the position is matched to the nearest step, with bands centred
     * on each step and a band's top going down. It returns 60 to 140 in tens; e.g. with maximum
     * 160 (step 20), position 10 reads 60, 11 reads 70 and 80 reads 100.
     */
    public static int getTitleText(SeekBar bar) {
        int step = bar.getMax() / 8;
        int progress = bar.getProgress();
        if (progress >= 0 && progress <= step / 2) {
            return 60;
        }
        if (progress > step / 2 && progress <= step * 3 / 2) {
            return 70;
        }
        if (progress > step * 3 / 2 && progress <= step * 5 / 2) {
            return 80;
        }
        if (progress > step * 5 / 2 && progress <= step * 7 / 2) {
            return 90;
        }
        if (progress > step * 7 / 2 && progress <= step * 9 / 2) {
            return 100;
        }
        if (progress > step * 9 / 2 && progress <= step * 11 / 2) {
            return 110;
        }
        if (progress > step * 11 / 2 && progress <= step * 13 / 2) {
            return 120;
        }
        if (progress > step * 13 / 2 && progress <= step * 15 / 2) {
            return 130;
        }
        if (progress > step * 15 / 2 && progress <= bar.getMax()) {
            return 140;
        }
        return progress;
    }

    /**
     * Resolves the HOME intent. When the resolved activity belongs to package "android", no
     * default home is set and the system chooser answers, so a generic summary becomes the title.
     * Otherwise the default's label is looked up. The result is true only when that title equals
     * launcher_name.
     */
    public static boolean isDefaultLauncher(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        Intent HOME = new Intent("android.intent.action.MAIN");
        HOME.addCategory("android.intent.category.HOME");
        ResolveInfo info = packageManager.resolveActivity(HOME, 0);
        String title;
        if (info.activityInfo.packageName.equals("android")) {
            title = context.getResources().getString(R.string.pref_set_default_launcher_summary);
        } else {
            ActivityInfo activityInfo = info.activityInfo;
            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
            title = getDefaultLauncherTitle(context, applicationInfo.packageName, applicationInfo.className,
                    activityInfo.packageName, activityInfo.name);
        }
        if (context.getResources().getString(R.string.launcher_name).equals(title)) {
            return true;
        }
        return false;
    }

    /**
     * Gates a prime entry for unpaid callers; a null entry is ignored. Two-state and dialog
     * entries get a prime summary and a change listener that refuses the change and opens the
     * prime screen while locked. Other entries get their current click listener wrapped: while
     * locked the prime screen opens, and once unlocked the old listener runs, or false is returned
     * if there was none. So it must run after the entry's own click listener is set. The lock is
     * checked again on every tap.
     */
    public static void setupPrimePreferenceClick(final Context context, Preference preference) {
        if (preference == null) {
            return;
        }
        preference.getKey();
        // Every gated entry gets the prime layout.
        preference.setLayoutResource(2131559051);
        if (!(preference instanceof TwoStatePreference) && !(preference instanceof DialogPreference)) {
            final OnPreferenceClickListener onPreferenceClickListener = preference.getOnPreferenceClickListener();
            preference.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference pref) {
                    if (!AppUtil.isFeatureUnlock(context)) {
                        PrimeActivityShow.start(context);
                        return false;
                    }
                    return onPreferenceClickListener != null && onPreferenceClickListener.onPreferenceClick(pref);
                }
            });
            return;
        }
        preference.setSummary(2131953351);
        // This replaces any change listener the entry already had.
        preference.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference pref, Object newValue) {
                if (!AppUtil.isFeatureUnlock(context)) {
                    PrimeActivityShow.start(context);
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Opens the app chooser for a gesture entry, keyed by the entry's key; the stored choice
     * appears through setAllGuestureSummary on the next onResume.
     */
    public static void showAppChooserAcivity(Activity activity, Preference preference) {
        AppChooserActivity.showAppChooserAcivity(activity, preference.getKey(), 0);
    }

    /**
     * Returns true when the draw-over-apps permission is missing and a dialog that cannot be
     * cancelled was shown, and false when the permission is already granted. The two brands
     * checked first are sent to their own pages with no result code, so isRequestAlertPermission
     * marks the trip for onResume. Other devices go to the overlay permission page for request
     * 2112.
     */
    public static boolean showDrawOverPermissionDialogTips(final Activity activity) {
        String brand = Build.BRAND;
        // First brand: OK opens this app's details page in the system settings.
        if (TextUtils.equals("Xiaomi", brand) && !MiuiUtil.checkFloatWindowPermission(activity)) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, DialogThemes.getDialogTheme(activity));
            builder.setTitle(2131952985);
            builder.setMessage(Utilities.ATLEAST_OREO ? 2131953674 : 2131953673);
            MaterialAlertDialogBuilder builder1 = builder.setNegativeButton(2131951842, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton(2131952378, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    isRequestAlertPermission = true;
                    dialog.dismiss();
                }
            });
            builder1.setCancelable(false);
            Dialog dialog = builder1.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        // Second brand: its security app's permission page is tried first; if starting it throws,
        // this app's details page opens instead.
        if (TextUtils.equals("Meizu", brand) && !MiuiUtil.checkFloatWindowPermission(activity)) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, DialogThemes.getDialogTheme(activity));
            builder.setTitle(2131952985);
            builder.setMessage(Utilities.ATLEAST_OREO ? 2131953672 : 2131953671);
            MaterialAlertDialogBuilder builder1 = builder.setNegativeButton(2131951842, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton(2131952378, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                        intent.setClassName("com.meizu.safe", "com.meizu.safe.newpermission.ui.AdaptLegacyActivity");
                        intent.putExtra("packageName", activity.getPackageName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        isRequestAlertPermission = true;
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                        isRequestAlertPermission = true;
                    }
                    dialog.dismiss();
                }
            });
            builder1.setCancelable(false);
            Dialog dialog = builder1.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        if (!MiuiUtil.checkFloatWindowPermission(activity)) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, DialogThemes.getDialogTheme(activity));
            builder.setTitle(2131952985);
            builder.setMessage(Utilities.ATLEAST_OREO ? 2131953574 : 2131953573);
            AlertDialog.Builder builder1 = builder.setNegativeButton(2131951842, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton(2131952378, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The overlay permission page for this package answers with request 2112,
                    // which onActivityResult handles; this path does not set
                    // isRequestAlertPermission.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 2112);
                    dialog.dismiss();
                }
            });
            builder1.setCancelable(false);
            builder1.show();
            return true;
        }
        return false;
    }

    /**
     * Asks the user to open the notification listener settings. OK starts them with the caller's
     * request code, so the answer goes to the caller's onActivityResult.
     */
    public static void showNoticesPrefDialog(final Activity activity, final int requestCode) {
        unnamed.AlertDialogBuilder builder = Utilities.generateMDBuilder(activity);
        builder.setTitle(2131952985);
        builder.setMessage(2131952080);
        builder.setPositiveButton(2131951977, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), requestCode);
                dialog.dismiss();
            }
        }).setNegativeButton(2131951842, null).show();
    }

    /** Opens the system's settings page of this app (its permissions), and closes the dialog. */
    public static void openPermissionSettings(Activity activity, DialogInterface dialog) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (Exception e) {
            // no settings app to open: the dialog just closes
        }
        dialog.dismiss();
    }

    /**
     * On the first brand checked, the stock settings' application list is used when an activity
     * resolves for it, or else the generic all-applications page. A start that throws is ignored.
     */
    public static void startApplicationManagerActivity(Launcher launcher) {
        Intent intent;
        if (TextUtils.equals("Xiaomi", Build.BRAND)) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.applications.ManageApplicationsActivity"));
            if (launcher.getPackageManager().queryIntentActivities(intent, 0).size() <= 0) {
                intent = new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
            }
        } else {
            intent = new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
        }
        try {
            launcher.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * On the first brand checked, from API 24 on, the brand's traffic page opens; other devices
     * get the settings data usage summary. If the component is missing, the start throws and the
     * error is ignored.
     */
    public static void startDataUsageActivity(Launcher launcher) {
        Intent intent = new Intent();
        if (Build.BRAND.equals("Xiaomi") && Build.VERSION.SDK_INT >= 24) {
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.networkassistant.ui.activity.TrafficSortedActivity"));
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        try {
            launcher.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /** Makes a click on the preference run the shared listener's action of that code. */
    private void setHubAction(Preference preference, int action) {
        if (preference != null) {
            preference.setOnPreferenceClickListener(new LauncherSettingListener$7(this, action));
        }
    }

    /** Opens the sidebar's editor: the hub listener's case 1. */
    private void startSideBar() {
        new LauncherSettingListener$7(this, 1).onPreferenceClick(null);
    }

    /**
     * Opens the dock background page; the home screen is built again when it comes back, so its
     * dock shows the background chosen there.
     */
    static void showDockBgDialog(LauncherSetting setting) {
        LauncherAppState.getInstance(setting).setNeedsRestart(true);
        setting.startActivity(new Intent(setting, com.model.creative.launcher.setting.dock.DockBgSettingActivity.class));
    }

    /**
     * Night mode is prime: an unpaid user is offered prime, and the night mode screen, opened by
     * the same tap, closes with the offer.
     */
    private void showNightModePrimeDialog() {
        showPrimeScreenDialog("night_mode");
    }

    /** The unread counters are prime: an unpaid user is offered prime instead. */
    private void showCounterPrimeDialog() {
        showPrimeScreenDialog("counter");
    }

    /** The app library layout is prime: an unpaid user is offered prime instead. */
    private void showDrawerLayoutPrimeDialog() {
        showPrimeScreenDialog("app_library");
    }

    /** Offers prime; the locked screen of the key, if the tap opened one, closes with the offer. */
    private void showPrimeScreenDialog(String key) {
        Preference locked = findPreference(key);
        // getDialog is non-null only when the tap showed the locked screen; then the dismiss
        // listener closes it together with the offer.
        final Dialog screen = locked instanceof PreferenceScreen ? ((PreferenceScreen) locked).getDialog() : null;
        new MaterialAlertDialogBuilder(this, DialogThemes.getDialogTheme(this))
                .setTitle(R.string.prime_dialog_title)
                .setMessage(R.string.prime_dialog_message)
                .setPositiveButton(R.string.prime_dialog_go, (dialog, which) -> PrimeActivityShow.start(this))
                .setNegativeButton(2131951842, null)
                .setOnDismissListener(dialog -> {
                    if (screen != null) {
                        screen.dismiss();
                    }
                })
                .show();
    }

    /**
     * Package-level static accessors, so the shared listener classes can read and set this
     * activity's private state.
     */
    static boolean getIsCharge(LauncherSetting setting) {
        return setting.isCharge;
    }

    /**
     * Makes the next onResume refresh the icon theme summary.
     */
    static void setWaitForResume(LauncherSetting setting) {
        setting.isWaitForResume = true;
    }

    static boolean getIsUpdataDefaultLauncherSummarry(LauncherSetting setting) {
        return setting.isUpdataDefaultLauncherSummarry;
    }

    /**
     * Lets a listener mark the default home summary as needing a refresh on the next onResume or
     * screen setup.
     */
    static void setUpdataDefaultLauncherSummarry(LauncherSetting setting, boolean update) {
        setting.isUpdataDefaultLauncherSummarry = update;
    }

    static void refreshDefaultLauncherSummary(LauncherSetting setting) {
        setting.setDefaultLauncherSummary();
    }

    static CheckBoxPreference getPrefDesktopHideNotificationBar(LauncherSetting setting) {
        return setting.pref_desktop_hide_notification_bar;
    }

    static CheckBoxPreference getPrefDesktopStatusDarkIcon(LauncherSetting setting) {
        return setting.pref_desktop_status_dark_icon;
    }

    static TwoStatePreference getPrefDesktopShowNotification(LauncherSetting setting) {
        return setting.pref_desktop_show_notification;
    }

    /** Opens the prime features screen, where prime is bought. */
    private void gotoPrime() {
        ABCPrimeFeaturesPrefActivity.startActivity(this);
    }

    /** Opens the desktop settings: grid, margins, icons, labels, status bar and screens. */
    private void startDesktopActivity() {
        startActivity(new Intent(this, com.model.creative.launcher.setting.pref.DesktopPrefActivity.class));
    }

    /**
     * Opens the settings at the sub-screen named by key; isControlSetting makes onDestroy
     * broadcast a control center action. When started from an activity, both onBeforeStartSetting
     * hooks run first, and this overload also applies Launcher's open animation afterwards.
     */
    public static void startLauncherSetting(Context context, String key, Boolean isControlSetting) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            AppUtil.onBeforeStartSetting(activity);
            Utilities.onBeforeStartSetting(activity);
        }
        Intent intent = new Intent(context, LauncherSetting.class);
        intent.putExtra("extra_goto_key", key);
        intent.putExtra("extra_is_control_setting", isControlSetting);
        context.startActivity(intent);
        Launcher.setAppOpenAnimationIn(context);
    }

    /**
     * Same, without the control center flag or the open animation.
     */
    public static void startLauncherSetting(Context context, String key) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            AppUtil.onBeforeStartSetting(activity);
            Utilities.onBeforeStartSetting(activity);
        }
        Intent intent = new Intent(context, LauncherSetting.class);
        intent.putExtra("extra_goto_key", key);
        context.startActivity(intent);
    }

    /**
     * Opens the top-level hub with no goto key.
     */
    public static void startLauncherSetting(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            AppUtil.onBeforeStartSetting(activity);
            Utilities.onBeforeStartSetting(activity);
        }
        context.startActivity(new Intent(context, LauncherSetting.class));
    }

    /**
     * Styles a nested screen's dialog like the main activity: an edge-to-edge window, an inserted
     * toolbar whose back arrow closes the dialog, list padding per model, night colours, and
     * back-key handling. The screen's dialog must already be showing, which holds inside the
     * screen's click listener.
     */
    public final void initDialogActionBar(PreferenceScreen screen) {
        Context context = screen.getDialog().getContext();
        final Dialog dialog = screen.getDialog();
        ListView listView = (ListView) dialog.findViewById(android.R.id.list);
        View decorView = dialog.getWindow().getDecorView();
        LauncherUtils.enableEdgeToEdge(dialog.getWindow(), EdgeToEdgeCompat$SystemBarStyle.auto(0, 0),
                EdgeToEdgeCompat$SystemBarStyle.auto(EdgeToEdgeCompat.DefaultLightScrim,
                        EdgeToEdgeCompat.DefaultDarkScrim));
        // When MiuiUtil reports a version above 0 on Lollipop or later, the dialog window draws
        // its own system bar backgrounds with a translucent navigation bar.
        if (MiuiUtil.getMiuiVersion() > 0 && Utilities.ATLEAST_LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (listView != null) {
            // The toolbar goes in at index 0 of the list's grandparent, above the list.
            ViewGroup parent = (ViewGroup) listView.getParent().getParent();
            if (parent != null) {
                View toolbarLayout = LayoutInflater.from(this).inflate(2131559236, mToolbar, false);
                parent.addView(toolbarLayout, 0);
                Toolbar toolbar = (Toolbar) toolbarLayout.findViewById(2131364524);
                // The toolbar's start padding is half the named dimension, and the toolbar and its
                // layout share one background colour.
                toolbar.setPadding(getResources().getDimensionPixelSize(2131166939) / 2, 0, 0, 0);
                int toolbarBackgroundColor = getToolbarBackgroundColor();
                toolbar.setBackgroundColor(toolbarBackgroundColor);
                toolbarLayout.setBackgroundColor(toolbarBackgroundColor);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Drawable navigationIcon = toolbar.getNavigationIcon();
                if (navigationIcon != null) {
                    // The navigation icon is tinted with the inherited toolbar text colour, as is
                    // the title.
                    navigationIcon.setColorFilter(new PorterDuffColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_IN));
                }
                toolbar.setTitleTextColor(toolbarTextColor);
                toolbar.setTitle(screen.getTitleRes());
                // Setting a listener that returns the insets untouched replaces the parent's own
                // inset handling.
                ViewCompat.setOnApplyWindowInsetsListener(parent, (v, insets) -> insets);
            }
            // Non-iOS models get zero side padding; the iOS model gets its side padding from two
            // dimensions.
            if (!mModel.equals("launcher_model_ios")) {
                listView.setPadding(0, listView.getPaddingTop(), 0, listView.getPaddingBottom());
            } else {
                listView.setPadding((int) getResources().getDimension(2131165323), listView.getPaddingTop(),
                        (int) getResources().getDimension(2131165324), listView.getPaddingBottom());
            }
            listView.setDivider(new ColorDrawable(ContextCompatHelper.getColor(context, 2131100883)));
            // A zero divider height hides the list dividers.
            listView.setDividerHeight(0);
            // Outside the iOS build and model, only night mode changes the background, to a colour
            // resource. The iOS build or model always gets one of two fixed colours, chosen by
            // night mode.
            if (!Utilities.IS_IOS_LAUNCHER && !mModel.equals("launcher_model_ios")) {
                if (SettingData.getNightModeEnable(context)) {
                    decorView.setBackgroundColor(ContextCompatHelper.getColor(context, 2131100749));
                }
            } else if (SettingData.getNightModeEnable(this)) {
                decorView.setBackgroundColor(0xFF171717);
            } else {
                decorView.setBackgroundColor(0xFFF2F0F6);
            }
            // The system bars of the dialog window follow the night mode setting.
            SystemBarHelper.applyNightMode(dialog.getWindow(), SettingData.getNightModeEnable(this));
        }
        View homeView = dialog.findViewById(android.R.id.home);
        // The home view's clickable container closes the dialog: its LinearLayout grandparent when
        // the parent is a FrameLayout, otherwise that FrameLayout, or the view itself when its
        // parent is not a FrameLayout.
        if (homeView != null) {
            View.OnClickListener dismissListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            };
            ViewParent homeParent = homeView.getParent();
            if (homeParent instanceof FrameLayout) {
                View grandParent = (ViewGroup) homeParent.getParent();
                if (grandParent instanceof LinearLayout) {
                    grandParent.setOnClickListener(dismissListener);
                } else {
                    ((FrameLayout) homeParent).setOnClickListener(dismissListener);
                }
            } else {
                homeView.setOnClickListener(dismissListener);
            }
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Back closes the dialog on key up only and consumes that event; the key down
                // event passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialogInterface.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Adds one always-shown action whose view opens the system home settings, then sets the
     * window's bar flags. Unpaid users get a different layout and a bounce animation that starts
     * 400 ms later.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (!isCharge) {
            MenuItem item = menu.add(getString(R.string.launcher_name));
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            final View view = LayoutInflater.from(this).inflate(R.layout.settings_goto_default_layout, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent home = new Intent(Settings.ACTION_HOME_SETTINGS);
                    startActivity(home);
                }
            });
            item.setActionView(view);

            // Two squash steps run one after the other: first X shrinks while Y grows, then the
            // reverse. setDuration on the set applies 200 ms to each child, and the end listener
            // puts both scales back to 1.
            animSet = new AnimatorSet();
            AnimatorSet playSetAfter = new AnimatorSet();
            playSetAfter.playTogether(
                    ObjectAnimator.ofFloat(view, ViewAnimator.SCALE_Y, 1f, 0.5f, 1f),
                    ObjectAnimator.ofFloat(view, ViewAnimator.SCALE_X, 1f, 1.5f, 1f));
            playSetAfter.setDuration(100);
            AnimatorSet playSetSecond = new AnimatorSet();
            playSetSecond.playTogether(
                    ObjectAnimator.ofFloat(view, ViewAnimator.SCALE_X, 1f, 0.5f, 1f),
                    ObjectAnimator.ofFloat(view, ViewAnimator.SCALE_Y, 1f, 1.5f, 1f));
            playSetSecond.setDuration(100);
            animSet.playSequentially(playSetSecond, playSetAfter);
            animSet.setDuration(200);
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                }
            });
            // The start is posted so the bounce runs once the action view is in place; onDestroy
            // removes it if still pending.
            mHandler.postDelayed(animRunnable, 400);
        } else {
            MenuItem item = menu.add(getString(R.string.launcher_name));
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            View view = LayoutInflater.from(this).inflate(R.layout.settings_goto_default_layout_2, null);

            item.setActionView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent home = new Intent(Settings.ACTION_HOME_SETTINGS);
                    startActivity(home);
                }
            });
        }

        ActionBar actionBar = getSupportActionBar();
        View homeUp = findViewById(android.R.id.home);
        if (actionBar != null) {
            // The action bar shows its up arrow.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The up view's container finishes the activity only when it was opened at a goto key;
        // otherwise the click does nothing here.
        if (homeUp != null) {
            ViewParent p = homeUp.getParent();
            if (p instanceof FrameLayout) {
                View parent = (ViewGroup) p.getParent();
                if (parent instanceof LinearLayout) {
                    parent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (tempKey != null) {
                                finish();
                            }
                        }
                    });
                }
            }
        }

        Window w = getWindow();
        // Translucent status is cleared, and the window is asked to draw the system bar
        // backgrounds.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int systemUiVisibility = 0;
        // Day mode on the normal, heart, circle and iOS models gets the first visibility value;
        // every other case gets the second.
        if (!isNightMode && (mModel.equals("launcher_model_normal") || mModel.equals("launcher_model_normal_heart")
                || mModel.equals("launcher_model_normal_circle") || mModel.equals("launcher_model_ios"))) {
            systemUiVisibility = 0x00002700;
        } else {
            systemUiVisibility = 0x00000700;
        }

        w.getDecorView().setSystemUiVisibility(systemUiVisibility);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        return true;
    }

    /**
     * Every menu selection is consumed without any action; the action view's own click listener
     * does the work.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Runs for clicks that a preference's click listener did not consume. It finds the screen by
     * comparing the clicked entry's title, or the containing screen's title, with resource
     * strings, runs that screen's one-time setup, then lets the framework handle the click. Both
     * titles are cast to String.
     */
    @Override
    @Deprecated
    public final boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
        String title = (String) preference.getTitle();
        String screenTitle = (String) screen.getTitle();
        // With both titles missing, no setup runs and the click is reported as not handled.
        if (title == null && screenTitle == null) {
            return false;
        }
        if (title.equals(getString(2131953213)) || getString(2131953213).equals(screenTitle)) {
            initDesktop();
        } else if (title.equals(getString(2131953260)) || getString(2131953260).equals(screenTitle)) {
            // this screen has nothing to set up
        } else if (title.equals(getString(2131953230)) || getString(2131953230).equals(screenTitle)) {
            initDock();
        } else if (title.equals(getString(2131953293)) || getString(2131953293).equals(screenTitle)) {
            initFolder();
        } else if (title.equals(getString(2131953408)) || getString(2131953408).equals(screenTitle)) {
            // Theme screen setup: icon theme, icon packs and font entries are wired once.
            if (isInitTheme) {
                pref_icon_theme = (CustomPreference) findPreference("pref_icon_theme");
                if (pref_icon_theme != null) {
                    // When the icon theme entry becomes visible, onResume runs so its summary is
                    // current.
                    pref_icon_theme.setOnPreferenceVisibleListener(new CustomPreference.OnPreferenceVisibleListener() {
                        @Override
                        public void onPreferenceVisible() {
                            onResume();
                        }
                    });
                    pref_icon_theme.setSummary(SettingData.getThemeAppName(LauncherSetting.this));
                    pref_icon_theme.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            // If an installed icon pack is found at the stored index, the mine
                            // screen's icon page opens; otherwise the store's themes open.
                            int index = Utilities.getInstalledIconsPackageIndex(LauncherSetting.this);
                            CharSequence[] pkgNames = Utilities.getInstalledIconsPackageName(index, LauncherSetting.this);
                            if (pkgNames != null) {
                                gotoIconTheme();
                            } else {
                                gotoThemePreview();
                            }
                            return true;
                        }
                    });
                }
                Preference pref_icon_packs = (CustomPreference) findPreference("pref_icon_packs");
                if (pref_icon_packs != null) {
                    pref_icon_packs.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            gotoIconsPackPreview();
                            return true;
                        }
                    });
                }

                CheckBoxPreference pref_auto_theme = (CheckBoxPreference) findPreference("pref_drawer_display_label_as_two_lines");

                Preference pref_theme_scan_font = findPreference("pref_theme_scan_font");
                if (pref_theme_scan_font != null) {
                    // The font scan summary names the folder that is scanned.
                    pref_theme_scan_font.setSummary(getResources().getString(R.string.pref_theme_scan_font_summary, "/launcher_c"));
                    pref_theme_scan_font.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            // pref_theme_select_font is assigned below this block; the listener
                            // reads it only on a tap, after setup has finished, and then refreshes
                            // its entries from the scan.
                            scanThemeFonts();
                            pref_theme_select_font.setFontEntry();
                            return false;
                        }
                    });
                }

                pref_theme_select_font = (FontListPreference) findPreference("pref_theme_select_font");
                isInitTheme = false;
            }
        } else if (title.equals(getString(2131953151))) {
            initControlCenter();
        } else if (title.equals(getString(2131952986)) || getString(2131952986).equals(screenTitle)) {
            if (isInitUnread) {
                // Unread counter setup: the three entries are kept in the static fields, and their
                // listeners consume the click after the framework toggles them.
                mMissedCallCount = (CheckBoxPreference) findPreference("pref_more_missed_call_count");
                if (mMissedCallCount != null) {
                    mMissedCallCount.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            return true;
                        }
                    });
                }
                mUnreadSMSCount = (CheckBoxPreference) findPreference("pref_more_unread_sms_count");
                if (mUnreadSMSCount != null) {
                    mUnreadSMSCount.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            return true;
                        }
                    });
                }
                mUnreadGmailCount = (CheckBoxPreference) findPreference("pref_more_unread_gmail_count");
                if (mUnreadGmailCount != null) {
                    mUnreadGmailCount.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            return true;
                        }
                    });
                }
                isInitUnread = false;
            }
        } else if (title.equals(getString(2131953698)) || getString(2131953698).equals(screenTitle)) {
            initGesture();
        } else if (title.equals(getString(2131953699)) || getString(2131953699).equals(screenTitle)) {
            // More screen setup: restore default, restart, backup, restore and exit are wired
            // once.
            if (isInitMore) {
                Preference restore_default = findPreference("restore_default");
                if (restore_default != null) {
                    restore_default.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            showRestoreDefaultPref();
                            return true;
                        }
                    });
                }

                Preference pref_more_restart_kk_launcher = findPreference("pref_more_restart_kk_launcher");
                if (pref_more_restart_kk_launcher != null) {
                    pref_more_restart_kk_launcher.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            // Restart and exit both end this process at once.
                            Process.killProcess(Process.myPid());
                            return true;
                        }
                    });
                }
                Preference pref_more_backup = findPreference("pref_more_backup");
                if (pref_more_backup != null) {
                    // The backup summary names the backups folder under the base path, the same
                    // folder createRestoreDialog lists.
                    String backupApp = String.format(getResources().getString(R.string.backup_location), FileUtil.getBasePath().concat("/backups"));
                    pref_more_backup.setSummary(backupApp);
                    pref_more_backup.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            UIUtil.backupLauncherDataBase(LauncherSetting.this);
                            return true;
                        }
                    });
                }
                Preference pref_more_restore = findPreference("pref_more_restore");
                if (pref_more_restore != null) {
                    pref_more_restore.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            createRestoreDialog();
                            return true;
                        }
                    });
                }
                Preference pref_more_exit_launcher = findPreference("pref_more_exit_launcher");
                if (pref_more_exit_launcher != null) {
                    pref_more_exit_launcher.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            Process.killProcess(Process.myPid());
                            return true;
                        }
                    });
                }
                // The default home summary is refreshed here and in the common screen while the
                // flag is set.
                if (isUpdataDefaultLauncherSummarry) {
                    setDefaultLauncherSummary();
                }

                isInitMore = false;
            }
        } else if (title.equals(getString(2131953688)) || getString(2131953688).equals(screenTitle)) {
            // About screen setup: version, help, terms, privacy, guide, rate, share and feedback
            // are wired once.
            if (isInitAbout) {
                Preference pref_version = findPreference("pref_version");
                if (pref_version != null) {
                    // The version title is formatted from a fixed version string.
                    String version = getString(R.string.title_pref_version, "9.4");
                    pref_version.setTitle(version);
                    pref_version.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            gotoFacebookClick(LauncherSetting.this);
                            return true;
                        }
                    });
                }

                Preference pref_help = findPreference("pref_help");
                if (pref_help != null) {
                    pref_help.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            gotoHelpClick();
                            return true;
                        }
                    });
                }

                Preference pref_terms_service = findPreference("pref_terms_of_service");
                if (pref_terms_service != null) {
                    pref_terms_service.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            gotoTerms();
                            return true;
                        }
                    });
                }

                Preference pref_privacy_policy = findPreference("pref_privacy_policy");
                if (pref_privacy_policy != null) {
                    pref_privacy_policy.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            gotoPrivacyPolicyuClick();
                            return true;
                        }
                    });
                }

                Preference pref_teach = findPreference("pref_user_guide");
                if (pref_teach != null) {
                    pref_teach.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            gotoUserGuideClick(LauncherSetting.this);
                            return true;
                        }
                    });
                }

                Preference pref_rate = findPreference("pref_rate");
                if (pref_rate != null) {
                    pref_rate.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            rate(LauncherSetting.this);
                            return true;
                        }
                    });
                }

                Preference pref_share = findPreference("pref_share");
                if (pref_share != null) {
                    pref_share.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg) + AppUtil.getGoogleApkUrl(LauncherSetting.this));
                            sendIntent.setType("text/plain");
                            AppUtil.startActivityForcely(LauncherSetting.this, Intent.createChooser(sendIntent, null));
                            return true;
                        }
                    });
                }

                Preference pref_feedback = findPreference("pref_feedback");
                if (pref_feedback != null) {
                    pref_feedback.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                        public boolean onPreferenceClick(Preference preference) {
                            gotoFeedbackClick(LauncherSetting.this);
                            return true;
                        }
                    });
                }
                isInitAbout = false;
            }
        } else if (title.equals(getString(2131953145)) || getString(2131953145).equals(screenTitle)) {
            if (isInitCommon) {
                // The common screen only refreshes the default home summary, once.
                if (isUpdataDefaultLauncherSummarry) {
                    setDefaultLauncherSummary();
                }
                isInitCommon = false;
            }
        } else if (title.equals(getString(2131953349)) || getString(2131953349).equals(screenTitle)) {
            if (isInitNotificationCenter) {
                // The notification center switch accepts every change; its storage is left to the
                // framework.
                CustomSwitchPreference pref_notification_center = (CustomSwitchPreference) findPreference("pref_enable_notification_center");
                if (pref_notification_center != null) {
                    pref_notification_center.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                        @Override
                        public boolean onPreferenceChange(Preference arg0, Object arg1) {
                            return true;
                        }
                    });
                }
                isInitNotificationCenter = false;
            }
        } else if ((title.equals(getString(2131952956)) || getString(2131952956).equals(screenTitle)) && isInitNightMode) {
            isInitNightMode = false;
        }
        if (isCharge && (preference == pref_desktop_transparent_status_bar_clone
                || preference == pref_dock_allow_widgets_in_dock || preference == pref_folder_mult_add
                || preference == pref_folder_background_color || preference == mUnreadGmailCount
                || preference == pref_guesture_pinch_in || preference == pref_guesture_pinch_out
                || preference == pref_guesture_desktop_double_tap || preference == pref_guesture_two_fingers_up
                || preference == pref_guesture_two_fingers_down || preference == pref_guesture_two_fingers_rotate_ccw
                || preference == pref_guesture_two_fingers_rotate_cw)) {
            preference.getKey();
            preference.getContext();
        }
        // The framework's handling follows in every case.
        return super.onPreferenceTreeClick(screen, preference);
    }

    /**
     * Opens this app's store page, records key_already_rate in the preference store, and creates
     * an empty .rate marker file under the base path if it is not there; a failing file creation
     * is only logged.
     */
    public static void rate(Context context) {
        AppUtil.gotoGooglePlay(context, context.getPackageName());
        PreferenceStore.getInstance(context).putBoolean(PreferenceStore.getPrefName(context), "key_already_rate", true);
        final File rate = new File(FileUtil.getBasePath().concat("/.rate/"));
        if (!rate.exists()) {
            try {
                rate.createNewFile();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Lists the files in the backups folder, newest first, and restores the tapped one; if the
     * folder cannot be listed, no dialog shows. A restore that returns ends the process after a
     * second, and one that throws shows restore_failed; the dialog closes either way.
     */
    public final void createRestoreDialog() {
        final File backupDir = new File(FileUtil.getBasePath().concat("/backups").concat("/"));
        inFiles = backupDir.listFiles();
        if (inFiles == null) {
            return;
        }
        // Each pass swaps the newest remaining file into position i - 1; e.g. modification times
        // 1, 3, 2 become 3, 2, 1.
        for (int i = 1; i < inFiles.length; i++) {
            for (int k = i; k < inFiles.length; k++) {
                if (inFiles[i - 1].lastModified() < inFiles[k].lastModified()) {
                    File f = inFiles[i - 1];
                    inFiles[i - 1] = inFiles[k];
                    inFiles[k] = f;
                }
            }
        }
        String[] listFiles = new String[inFiles.length];
        for (int i = 0; i < inFiles.length; i++) {
            listFiles[i] = inFiles[i].getName();
        }

        MaterialAlertDialogBuilder fileDialog = new MaterialAlertDialogBuilder(LauncherSetting.this, 0);
        fileDialog.setItems(listFiles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface view, int which) {
                try {
                    UIUtil.restoreData(LauncherSetting.this, inFiles[which]);
                    // The process ends a second later, on a new main-thread handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Process.killProcess(Process.myPid());
                        }
                    }, 1000);
                } catch (Exception e) {
                    Toast.makeText(LauncherSetting.this, R.string.restore_failed, Toast.LENGTH_SHORT).show();
                }
                view.dismiss();
            }
        });
        fileDialog.setTitle(R.string.restore_files);
        fileDialog.show();
    }

    /**
     * Refreshes what may have changed while the user was away: prime state, icon theme name,
     * custom folder preview, default home summary, gesture summaries, overlay permission for a
     * waiting switch, and the drawer entry's enabled state.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // isCharge is refreshed, but gating that screens already set up keeps the state from their
        // setup.
        isCharge = AppUtil.isFeatureUnlock(this);
        if (isWaitForResume) {
            isWaitForResume = false;
            if (pref_icon_theme != null) {
                pref_icon_theme.setSummary(SettingData.getThemeAppName(LauncherSetting.this));
            }
        }
        if (isFolderPBCustomChange) {
            BitmapDrawable drawable = UIUtil.getSaveCustomDrawable(getResources());
            if (drawable != null && pref_key_folder_preview_background != null) {
                pref_key_folder_preview_background.mEntryIconsChange(drawable);
            }
            isFolderPBCustomChange = false;
        }

        if (isUpdataDefaultLauncherSummarry) {
            setDefaultLauncherSummary();
        }

        setAllGuestureSummary();

        // After a brand permission page, the waiting control center switch is checked only if the
        // permission is now granted. The flag is cleared either way, while the switch stays
        // remembered when still denied.
        if (isRequestAlertPermission) {
            if (MiuiUtil.checkFloatWindowPermission(this)) {
                if (tempPreference != null) {
                    tempPreference.setChecked(true);
                }
                tempPreference = null;
            }
            isRequestAlertPermission = false;
        }

        FileUriUtils.update(this);

        PreferenceScreen drawerPref = (PreferenceScreen) findPreference("drawer");
        if (drawerPref != null) {
            if (LauncherApplication.DISABLE_ALL_APPS) {
                drawerPref.setEnabled(false);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Writes each found gesture entry's summary from its stored action; entries that initGesture
     * has not found yet are skipped. Each entry's stored strings key is its own key plus _string.
     */
    private void setAllGuestureSummary() {
        final String[] guestureStrings = getResources().getStringArray(R.array.guesture_action_item_name);
        if (pref_guesture_swipe_down != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuestureSwipeDown(LauncherSetting.this), "pref_guesture_swipe_down_string", pref_guesture_swipe_down, guestureStrings);
        if (pref_guesture_swipe_up != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuestureSwipeUp(LauncherSetting.this), "pref_guesture_swipe_up_string", pref_guesture_swipe_up, guestureStrings);
        if (pref_guesture_pinch_in != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuesturePinchIn(LauncherSetting.this), "pref_guesture_pinch_in_string", pref_guesture_pinch_in, guestureStrings);
        if (pref_guesture_pinch_out != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuesturePinchOut(LauncherSetting.this), "pref_guesture_pinch_out_string", pref_guesture_pinch_out, guestureStrings);
        if (pref_guesture_desktop_double_tap != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuestureDesktopDoubleTap(LauncherSetting.this), "pref_guesture_desktop_double_tap_string", pref_guesture_desktop_double_tap, guestureStrings);
        if (pref_guesture_two_fingers_up != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuestureTwoFingersUp(LauncherSetting.this), "pref_guesture_two_fingers_up_string", pref_guesture_two_fingers_up, guestureStrings);
        if (pref_guesture_two_fingers_down != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuestureTwoFingersDown(LauncherSetting.this), "pref_guesture_two_fingers_down_string", pref_guesture_two_fingers_down, guestureStrings);
        if (pref_guesture_two_fingers_rotate_ccw != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuestureTwoFingersRotateCCW(LauncherSetting.this), "pref_guesture_two_fingers_rotate_ccw_string", pref_guesture_two_fingers_rotate_ccw, guestureStrings);
        if (pref_guesture_two_fingers_rotate_cw != null)
            setGuestureSummary(LauncherSetting.this, SettingData.getGuestureTwoFingersRotateCW(LauncherSetting.this), "pref_guesture_two_fingers_rotate_cw_string", pref_guesture_two_fingers_rotate_cw, guestureStrings);
    }

    /**
     * Writes the default home state into the switch. Its summary names the current default, and it
     * is checked only when that default's label equals launcher_name. The update flag is then
     * cleared. Nothing happens until the switch has been found.
     */
    private void setDefaultLauncherSummary() {
        if (pref_set_default_launcher == null) {
            return;
        }

        String SET_DEFAULT_LAUNCHER_SUMMARY = "";
        String defaultLauncherTitle;
        Intent HOME = new Intent("android.intent.action.MAIN");
        HOME.addCategory("android.intent.category.HOME");

        PackageManager pm = getPackageManager();
        ResolveInfo info = pm.resolveActivity(HOME, 0);
        // Package "android" means the system chooser resolves, so no default home is set. The
        // generic summary is used and is also compared as the title.
        if (info.activityInfo.packageName.equals("android")) {
            SET_DEFAULT_LAUNCHER_SUMMARY = getString(R.string.pref_set_default_launcher_summary);
            defaultLauncherTitle = SET_DEFAULT_LAUNCHER_SUMMARY;
        } else {
            ActivityInfo activityInfo = info.activityInfo;
            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
            defaultLauncherTitle = getDefaultLauncherTitle(this, applicationInfo.packageName,
                    applicationInfo.className, activityInfo.packageName, activityInfo.name);
            // A labelled default is named in the summary. An unnamed default gets a fixed name on
            // the brand checked next, and the generic summary anywhere else.
            if (!TextUtils.isEmpty(defaultLauncherTitle)) {
                SET_DEFAULT_LAUNCHER_SUMMARY = getResources().getString(R.string.set_default_launcher_summary, defaultLauncherTitle);
            } else if ("HONOR".equals(Build.BRAND)) {
                SET_DEFAULT_LAUNCHER_SUMMARY = getResources().getString(R.string.set_default_launcher_summary, "Huawei Launcher");
            } else {
                SET_DEFAULT_LAUNCHER_SUMMARY = getString(R.string.pref_set_default_launcher_summary);
            }
        }
        pref_set_default_launcher.setSummary(SET_DEFAULT_LAUNCHER_SUMMARY);
        if (getResources().getString(R.string.launcher_name).equals(defaultLauncherTitle)) {
            pref_set_default_launcher.setChecked(true);
        } else {
            pref_set_default_launcher.setChecked(false);
        }
        isUpdataDefaultLauncherSummarry = false;
    }

    /**
     * Finds the label of a launcher-category activity that matches the given application pair,
     * activity pair or either pair. It returns null when nothing matches, when the package manager
     * query fails, or when neither pair is complete.
     */
    private static String getDefaultLauncherTitle(Context context, String defaultPackageName, String defaultClassName,
                                                  String currentPackageName, String currentClassName) {
        String defaultLauncherTitle = null;
        Intent home;
        int testMode;
        // Works out which pair to match on. testMode 1 matches only the application pair, 2
        // matches only the activity pair, and 3 accepts either. The search below runs when at
        // least one pair is complete, and testMode limits it to the complete pairs.
        if (defaultPackageName != null && defaultClassName != null || currentPackageName == null || currentClassName == null) {
            testMode = 3;
        } else {
            testMode = 2;
        }
        if (defaultPackageName != null && defaultClassName != null && (currentPackageName == null || currentClassName == null)) {
            testMode = 1;
        }
        if (defaultPackageName != null && defaultClassName != null && currentPackageName != null && currentClassName != null) {
            testMode = 3;
        }
        if (defaultPackageName != null && defaultClassName != null || currentPackageName != null && currentClassName != null) {
            home = new Intent("android.intent.action.MAIN", null);
            home.addCategory("android.intent.category.LAUNCHER");
            PackageManager pm = null;
            List<ResolveInfo> appList;
            try {
                pm = context.getPackageManager();
                appList = pm.queryIntentActivities(home, 0);
            } catch (Exception e1) {
                appList = null;
            }
            if (pm == null || appList == null) {
                return defaultLauncherTitle;
            }
            int count = appList.size();
            // The first matching activity in query order wins, and its label comes from loadLabel.
            for (int i = 0; i < count; i++) {
                ResolveInfo resolveInfo = appList.get(i);
                if (resolveInfo != null) {
                    switch (testMode) {
                        case 1:
                            if (defaultClassName.equals(resolveInfo.activityInfo.applicationInfo.className)
                                    && defaultPackageName.equals(resolveInfo.activityInfo.applicationInfo.packageName)) {
                                return resolveInfo.activityInfo.loadLabel(pm).toString();
                            }
                            break;
                        case 2:
                            if (currentClassName.equals(resolveInfo.activityInfo.name) && currentPackageName.equals(resolveInfo.activityInfo.packageName)) {
                                return resolveInfo.activityInfo.loadLabel(pm).toString();
                            }
                            break;
                        case 3:
                            if (defaultClassName.equals(resolveInfo.activityInfo.applicationInfo.className) && defaultPackageName.equals(resolveInfo.activityInfo.applicationInfo.packageName) || currentClassName.equals(resolveInfo.activityInfo.name) && currentPackageName.equals(resolveInfo.activityInfo.packageName)) {
                                defaultLauncherTitle = resolveInfo.activityInfo.loadLabel(pm).toString();
                                return defaultLauncherTitle;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return defaultLauncherTitle;
    }

    /**
     * Sets a gesture entry's summary from its stored action index. Index 6 shows the third
     * ;-separated field stored under key, e.g. "a;b;Name" shows Name, and leaves the summary
     * unchanged when that field is missing. Index 7 shows the shortcut_extra_name extra of the
     * stored shortcut intent, falling back to the action's own name when the extra is absent or
     * the URI does not parse. Other indices show their name when they fall inside the array.
     */
    public static void setGuestureSummary(BaseSettingActivity activity, int clickId, String key, Preference pref, String[] guestureStrings) {
        if (clickId == 6) {
            String mAppListItemJason = SettingData.getNotificationAppsPkg(activity, key);
            String intentList[] = null;
            if (mAppListItemJason != null) {
                intentList = mAppListItemJason.split(";");
            }
            if (intentList != null) {
                try {
                    pref.setSummary(intentList[2]);
                } catch (Exception e) {
                }
            }
        } else if (clickId == 7) {
            String url = SettingData.getShortcutIntent(activity, pref.getKey());
            String name;
            try {
                Intent ok = Intent.parseUri(url, 0);
                name = ok.getStringExtra("shortcut_extra_name");
                if (name == null) name = guestureStrings[clickId];
            } catch (URISyntaxException ex) {
                name = guestureStrings[clickId];
            }
            pref.setSummary(name);
        } else if (clickId < guestureStrings.length) {
            pref.setSummary(guestureStrings[clickId]);
        }
    }

    /**
     * Handles results in a fixed order. Requests 2112, 2101, 1112 and 1102 act first; 2001, 3333,
     * 3101 and 3102 then end handling. Below that, only OK results go on: 1101 opens the hidden
     * apps list, and the image, hidden apps and drawer folder cases also need data.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The waiting switch is checked only if the overlay permission is granted on return.
        if (requestCode == 2112 && MiuiUtil.checkFloatWindowPermission(this)) {
            if (tempPreference != null) {
                tempPreference.setChecked(true);
            }
        }

        // A cancelled home chooser leaves this app unchosen, so the switch goes back off.
        if (requestCode == 2101 && resultCode == Activity.RESULT_CANCELED) {
            if (pref_set_default_launcher != null) {
                pref_set_default_launcher.setChecked(false);
            }
        }

        // Restarts this activity without animation; sRestart makes the new instance skip the prime
        // prompt.
        if (requestCode == 1112) {
            finish();
            sRestart = true;
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }

        // A confirmed request 1102 opens the security and privacy page.
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(this);
        }

        if (requestCode == 2001) {
            return;
        }

        if (requestCode == 3333) {
            Toast.makeText(this, R.string.add_common_apps_desktop_pref_toast, Toast.LENGTH_SHORT).show();
            return;
        }

        if (requestCode == 3101 || requestCode == 3102) {
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1101) {
            HideAppsShowActivity.startActivity(this, 1001);
            return;
        }

        if (data == null) {
            return;
        }

        Uri mImageUri = data.getData();

        // Request 1 crops the picked image to the showcase icon's own width, height and aspect.
        // Before Android Q the crop also writes a temp file in DCIM, which request 2 falls back to
        // when no URI comes back.
        if (requestCode == 1) {
            Drawable icon = getResources().getDrawable(R.drawable.icon_showcase);
            int width = icon.getIntrinsicWidth();
            int height = icon.getIntrinsicHeight();

            // Crop the picked image to the icon's aspect ratio
            Intent i = new Intent("com.android.camera.action.CROP");
            i.setDataAndType(mImageUri, "image/*");
            i.putExtra("crop", "true");
            i.putExtra("aspectX", width);
            i.putExtra("aspectY", height);
            i.putExtra("outputX", width);
            i.putExtra("outputY", height);
            i.putExtra("scale", true);

            if (!Utilities.ATLEAST_Q) {
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "temp.png")));
            }
            startActivityForResult(i, 2);
        } else if (requestCode == 2) {
            // Request 2 takes the cropped bitmap from the returned URI, or else from that URI's
            // path, or else from the DCIM temp file when no URI came back. It makes the bitmap
            // round and saves it as temp.png in both the hidden and the visible wallpapers folders
            // under the base path.
            Bitmap bitmap = null;
            Drawable icon = getResources().getDrawable(R.drawable.icon_showcase);
            int width = icon.getIntrinsicWidth();
            int height = icon.getIntrinsicHeight();
            String filePath = null;
            if (mImageUri != null) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }

                if (bitmap == null) {
                    filePath = mImageUri.getPath();
                }
            } else {
                filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "temp.png";
            }

            if (bitmap == null && filePath != null) {
                try {
                    bitmap = UIUtil.getBitmap(filePath, width, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                Bitmap saveBitmap = UIUtil.toRoundBitmap(bitmap);
                try {
                    File file = new File(FileUtil.getBasePath().concat("/.Wallpapers/"));
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    UIUtil.saveBitmapToFile(saveBitmap, file + "/temp.png");

                    file = new File(FileUtil.getBasePath().concat("/Wallpapers/"));
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    UIUtil.saveBitmapToFile(saveBitmap, file + "/temp.png");
                    // onResume runs two seconds later to hand the new image to the folder preview
                    // entry; a failed save is ignored.
                    isFolderPBCustomChange = true;
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onResume();
                        }
                    }, 2000);

                } catch (IOException e) {
                }
                // Both bitmaps are recycled once saved, so only the files on disk keep the image.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (!saveBitmap.isRecycled()) {
                    saveBitmap.recycle();
                }
            }
        }

        // Request 33 stores the returned hidden apps string; if storing fails, the error is only
        // logged.
        if (requestCode == 33) {
            final String result = data.getStringExtra("intent_key_apps");
            try {
                SettingData.setHideAppsJson(this, result, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request 34 rebroadcasts the returned intent, with its app list, as the drawer add folder
        // action to this package when the list is not empty. The drawer folders are marked changed
        // either way.
        if (requestCode == 34) {
            ArrayList ok = data.getParcelableArrayListExtra("intent_key_apps");
            int count = ok.size();
            if (count > 0) {
                data.setAction("com.model.creative.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT");
                data.setPackage("com.model.creative.launcher");
                sendBroadcast(data);
            }
            SettingData.setDrawerFolderChange(this);
        }
    }

    /**
     * Notifies the control center when the activity was opened from it, stops the bounce, releases
     * fonts and preference references (the static unread ones too) and unregisters the sidebar
     * receiver.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An enabled control center gets the service_open action, and otherwise the open action;
        // both are suffixed to this package name and limited to the launcher package.
        if (isControlCenterSetting) {
            if (SettingData.getControlCenterEnable(this)) {
                Intent controll = new Intent(getPackageName() + ".service_open_control_center");
                controll.setPackage("com.model.creative.launcher");
                sendBroadcast(controll);
            } else {
                Intent controll = new Intent(getPackageName() + ".open_control_center");
                controll.setPackage("com.model.creative.launcher");
                sendBroadcast(controll);
            }
        }
        if (animSet != null) {
            animSet.cancel();
            animSet = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacks(animRunnable);
        }

        UserFonts.destroy();
        inFiles = null;
        mProfile = null;
        pref_set_default_launcher = null;
        mMissedCallCount = null;
        mUnreadSMSCount = null;
        mUnreadGmailCount = null;
        pref_guesture_swipe_down = null;
        pref_guesture_swipe_up = null;
        pref_guesture_pinch_in = null;
        pref_guesture_pinch_out = null;
        pref_guesture_desktop_double_tap = null;
        pref_guesture_two_fingers_up = null;
        pref_guesture_two_fingers_down = null;
        pref_guesture_two_fingers_rotate_ccw = null;
        pref_guesture_two_fingers_rotate_cw = null;
        pref_desktop_grid_size = null;
        pref_max_folder_grid_size = null;
        pref_desktop_text_size = null;
        pref_dock_icon_size = null;
        pref_folder_text_size = null;
        pref_desktop_icon_scale = null;
        pref_folder_icon_scale = null;
        pref_prime = null;
        pref_folder_mult_add = null;
        pref_dock_allow_dock_icon_gesture = null;
        pref_dock_allow_widgets_in_dock = null;
        pref_desktop_transparent_status_bar_clone = null;
        pref_desktop_show_notification = null;
        pref_folder_background_color = null;
        pref_key_folder_preview_background = null;
        pref_desktop_hide_notification_bar = null;
        pref_desktop_status_dark_icon = null;
        pref_theme_select_font = null;
        pref_icon_theme = null;
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        pref_common_security_and_privacy = null;
    }

    /**
     * Wires the control center screen once. Both switches refuse to turn on while the overlay
     * permission is missing and a permission dialog was shown; the refused switch is kept in
     * tempPreference and checked later from onResume or the 2112 result once the permission is
     * granted.
     */
    private void initControlCenter() {
        if (isInitControlCenter) {
            pref_launcher_control_center = (CustomSwitchPreference) findPreference("pref_launcher_control_center");
            if (pref_launcher_control_center != null) {
                pref_launcher_control_center.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference pref, Object newValue) {
                        boolean checked = (Boolean) newValue;
                        if (checked && showDrawOverPermissionDialogTips(LauncherSetting.this)) {
                            tempPreference = (CustomSwitchPreference) pref;
                            return false;
                        }
                        return true;
                    }
                });
            }

            pref_enable_control_center = (CustomSwitchPreference) findPreference("pref_enable_control_center");
            if (pref_enable_control_center != null) {
                pref_enable_control_center.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference pref, Object newValue) {
                        boolean checked = (Boolean) newValue;
                        if (checked && showDrawOverPermissionDialogTips(LauncherSetting.this)) {
                            tempPreference = (CustomSwitchPreference) pref;
                            return false;
                        }
                        return true;
                    }
                });

                // The guide shows once: the bind callback draws it when the switch view is ready,
                // and the first-visit flag is cleared right away, so later visits never show it.
                if (SettingData.getIsFirstToControlSetting(this)) {
                    pref_enable_control_center.setOnBindViewListener(new CustomSwitchPreference$OnBindViewListener() {
                        @Override
                        public void ready() {
                            showControlCenterGuide(LauncherSetting.this);
                        }
                    });
                    SettingData.setIsFirstToControlSetting(this, false);
                }
            }

            Preference pref_button = findPreference("pref_control_center_button");
            if (pref_button != null) {
                pref_button.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        // The floating button, music and controls entries open their pages;
                        // returning false lets the click go on.
                        gotoButtonSetting();
                        return false;
                    }
                });
            }

            Preference pref_music = findPreference("pref_control_center_music");
            if (pref_music != null) {
                pref_music.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        gotoMusicSetting();
                        return false;
                    }
                });
            }

            Preference pref_controls = findPreference("pref_control_center_customize_controls");
            if (pref_controls != null) {
                pref_controls.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        gotoCustomControlsSetting();
                        return false;
                    }
                });
            }

            Preference pref_touch_to_open = (CustomSwitchPreference) findPreference("pref_enable_touch_to_open");
            if (pref_touch_to_open != null) {
                // Touch to open and vibration consume their clicks, so onPreferenceTreeClick does
                // not run for them; the framework still toggles them.
                pref_touch_to_open.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        return true;
                    }
                });
            }

            Preference pref_vibration = (CustomSwitchPreference) findPreference("pref_enable_vibration");
            if (pref_vibration != null) {
                pref_vibration.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference arg0) {
                        return true;
                    }
                });
            }
            isInitControlCenter = false;
        }
    }

    /**
     * Wires the gesture screen once. Every gesture entry opens the app chooser under its own key,
     * seven of them are gated for unpaid users (all but the two swipes), and the summaries are
     * filled from the stored actions.
     */
    private void initGesture() {
        if (isInitGesture) {
            pref_guesture_swipe_down = findPreference("pref_guesture_swipe_down");
            if (pref_guesture_swipe_down != null)
                pref_guesture_swipe_down.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_swipe_down);
                        return true;
                    }
                });
            pref_guesture_swipe_up = findPreference("pref_guesture_swipe_up");
            if (pref_guesture_swipe_up != null)
                pref_guesture_swipe_up.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_swipe_up);
                        return true;
                    }
                });
            pref_guesture_pinch_in = findPreference("pref_guesture_pinch_in");
            if (pref_guesture_pinch_in != null)
                pref_guesture_pinch_in.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_pinch_in);
                        return true;
                    }
                });
            pref_guesture_pinch_out = findPreference("pref_guesture_pinch_out");
            if (pref_guesture_pinch_out != null)
                pref_guesture_pinch_out.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_pinch_out);
                        return true;
                    }
                });

            pref_guesture_desktop_double_tap = findPreference("pref_guesture_desktop_double_tap");
            if (pref_guesture_desktop_double_tap != null)
                pref_guesture_desktop_double_tap.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_desktop_double_tap);
                        return true;
                    }
                });
            pref_guesture_two_fingers_up = findPreference("pref_guesture_two_fingers_up");
            if (pref_guesture_two_fingers_up != null)
                pref_guesture_two_fingers_up.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_two_fingers_up);
                        return true;
                    }
                });

            pref_guesture_two_fingers_down = findPreference("pref_guesture_two_fingers_down");
            if (pref_guesture_two_fingers_down != null)
                pref_guesture_two_fingers_down.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_two_fingers_down);
                        return true;
                    }
                });

            pref_guesture_two_fingers_rotate_ccw = findPreference("pref_guesture_two_fingers_rotate_ccw");
            if (pref_guesture_two_fingers_rotate_ccw != null)
                pref_guesture_two_fingers_rotate_ccw.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_two_fingers_rotate_ccw);
                        return true;
                    }
                });
            pref_guesture_two_fingers_rotate_cw = findPreference("pref_guesture_two_fingers_rotate_cw");
            if (pref_guesture_two_fingers_rotate_cw != null)
                pref_guesture_two_fingers_rotate_cw.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        showAppChooserAcivity(LauncherSetting.this, pref_guesture_two_fingers_rotate_cw);
                        return true;
                    }
                });

            // The gating wraps each chooser listener set above, so a locked tap opens the prime
            // screen instead of the chooser.
            if (!isCharge) {
                setupPrimePreferenceClick(this, pref_guesture_pinch_in);
                setupPrimePreferenceClick(this, pref_guesture_pinch_out);
                setupPrimePreferenceClick(this, pref_guesture_desktop_double_tap);
                setupPrimePreferenceClick(this, pref_guesture_two_fingers_up);
                setupPrimePreferenceClick(this, pref_guesture_two_fingers_down);
                setupPrimePreferenceClick(this, pref_guesture_two_fingers_rotate_ccw);
                setupPrimePreferenceClick(this, pref_guesture_two_fingers_rotate_cw);
            }
            setAllGuestureSummary();
            isInitGesture = false;
        }
    }

    /** Snapped bar position of the dock icon size dialog (LauncherSettingListener$79 mode 0). */
    public static int getStandardSizeProgress(LauncherSetting setting) {
        return setting.mDockIconSize;
    }

    public static void setStandardSizeProgress(LauncherSetting setting, int progress) {
        setting.mDockIconSize = progress;
    }

    /**
     * Snapped bar position of the desktop icon scale dialog, capped by the desktop grid
     * (LauncherSettingListener$79 mode 1).
     */
    public static int getLimitedSizeProgress(LauncherSetting setting) {
        return setting.mDesktopIconSize;
    }

    public static void setLimitedSizeProgress(LauncherSetting setting, int progress) {
        setting.mDesktopIconSize = progress;
    }

    /** Number of steps of the icon size bars. */
    public static int getSizePart(LauncherSetting setting) {
        return setting.mIconPart;
    }

    /**
     * OK of the icon scale dialog (showIconScaleDialog, DialogClickDispatcher's default kind):
     * stores the desktop or folder icon scale chosen on the dialog's bar.
     */
    public static void applyIconScaleChoice(LauncherSetting setting, Preference preference,
            Activity activity, DialogInterface dialog) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(2131362611);
        if (seekBar != null) {
            float scale = (float) (getIconProgress(seekBar) / 100.0);
            if (preference == setting.pref_desktop_icon_scale) {
                SettingData.setDesktopIconScale(activity, scale);
                // At the top step (140%) in the iOS build, the desktop labels are hidden too.
                // getIconProgress caps at 140, so 1.4 is the only value that reaches this.
                if (scale >= 1.4F && Utilities.IS_IOS_LAUNCHER) {
                    SettingData.setDesktopHideIconLabel(activity, true);
                }
            } else if (preference == setting.pref_folder_icon_scale) {
                SettingData.setFolderIconScale(activity, scale);
            }
            // The summary shows the chosen percent, e.g. 120%.
            preference.setSummary(getIconProgress(seekBar) + "%");
        }
        dialog.dismiss();
    }

    /**
     * OK of the folder text size dialog of the hub's folder entry (LauncherSettingDialogListener
     * kind 0): stores the size on the dialog's bar, its label times 0.01 as the folder screen does.
     */
    public static void applyFolderTextSize(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(2131362611);
        if (seekBar != null) {
            SettingData.setFolderTextSize(activity, (float) (getTitleText(seekBar) * 0.01));
        }
        dialog.dismiss();
    }

    /** OK of the desktop icon scale dialog (LauncherSettingDialogListener's other kinds). */
    public static void applyIconScale(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        applyIconScaleChoice(setting, setting.pref_desktop_icon_scale, activity, dialog);
    }

    /** The desktop's "how to add a page" entry: the tips dialog of the screens screen. */
    static void showTipsDialog(LauncherSetting setting) {
        Utilities.generateMDBuilder(setting).setTitle(R.string.how_to_add_desktop_title)
                .setMessage(R.string.how_to_add_desktop_message).show();
    }

    /** Whether this app was found set as the default home; cleared when the user resets it. */
    private boolean hasAlreadySetDefaultLauncher;

    /** Snapped positions of the size bars (LauncherSettingListener$78 and $79). */
    private int mDesktopTextProgress;
    private int mFolderTextProgress;

    static void setHasAlreadySetDefaultLauncher(LauncherSetting setting, boolean set) {
        setting.hasAlreadySetDefaultLauncher = set;
    }

    /** Steps of the label size bars. */
    static int getTextSizePart(LauncherSetting setting) {
        return setting.mTitlePart;
    }

    static int getDesktopTextProgress(LauncherSetting setting) {
        return setting.mDesktopTextProgress;
    }

    static void setDesktopTextProgress(LauncherSetting setting, int progress) {
        setting.mDesktopTextProgress = progress;
    }

    static int getFolderTextProgress(LauncherSetting setting) {
        return setting.mFolderTextProgress;
    }

    static void setFolderTextProgress(LauncherSetting setting, int progress) {
        setting.mFolderTextProgress = progress;
    }

    /** The dark status bar icons entry: stores its new state (the shared listener's action 16). */
    static void showHideDarkIcon(LauncherSetting setting, boolean darkIcon) {
        new LauncherSettingListener$7(setting, 16).onPreferenceClick(setting.pref_desktop_status_dark_icon);
    }

    /**
     * The desktop notifications entry: turned on without notification access, it asks for the
     * access and stays off (the shared listener's action 17).
     */
    static void showTipsMarginsDialog(LauncherSetting setting) {
        new LauncherSettingListener$7(setting, 17).onPreferenceClick(setting.pref_desktop_show_notification);
    }

    /**
     * The select app entry: opens the picker of the frequently used apps; its answer (request
     * 3333) is acknowledged in onActivityResult.
     */
    private void startManagerActivity() {
        startActivityForResult(new Intent(this, IOSSelectUsedAppsActivity.class), 3333);
    }

    /**
     * The icon theme entry, when the applied theme is an installed icon pack: the mine screen's
     * icon page, which marks the applied pack.
     */
    private void gotoIconTheme() {
        gotoIconsPackPreview();
    }

    /** The icon theme entry, when no installed icon pack is applied: the store's themes to pick one. */
    private void gotoThemePreview() {
        startActivity(new Intent(this, ThemeTabActivity.class));
    }

    /** The icon packs entry: the mine screen's icon page (its EXTRA_CURRENT_THEME 3), the installed packs. */
    private void gotoIconsPackPreview() {
        startActivity(new Intent(this, MineTabActivity.class).putExtra("EXTRA_CURRENT_THEME", 3));
    }

    /** The control center's floating button entry: the button's colour screen. */
    private void gotoButtonSetting() {
        startActivity(new Intent(this, settings.ControlCenterButtonSetting.class));
    }

    /** The control center's controls entry: the apps on the panel, to take off or add. */
    private void gotoCustomControlsSetting() {
        startActivity(new Intent(this, settings.ControlCenterCustomControlsSetting.class));
    }

    /** The control center's music entry: the list of music apps (the shared listener's action 10). */
    private void gotoMusicSetting() {
        new LauncherSettingListener$7(this, 10).onPreferenceClick(findPreference("pref_control_center_music"));
    }

    /** The store entry opens the store (the shared listener's action 11). */
    static void intentStoreDock(LauncherSetting setting) {
        new LauncherSettingListener$7(setting, 11).onPreferenceClick(setting.findPreference("pref_sprite_store"));
    }

    /**
     * The hide status bar entry: turned on, it is confirmed first and stays off until confirmed
     * (the shared listener's action 15).
     */
    static void showHideNotification(LauncherSetting setting, boolean hideNotification) {
        new LauncherSettingListener$7(setting, 15).onPreferenceClick(setting.pref_desktop_hide_notification_bar);
    }

    /**
     * Chooses the search bar style (SettingData.getSearchBarStyle). The glass style keeps the
     * search bar persistent, so choosing it turns the persistent bar on.
     */
    static void showSearchBarStyleDialog(LauncherSetting setting) {
        new MaterialAlertDialogBuilder(setting, DialogThemes.getDialogTheme(setting))
                .setTitle(R.string.pref_search_bar_style_title)
                .setSingleChoiceItems(R.array.search_bar_style_entries, SettingData.getSearchBarStyle(setting),
                        (dialog, which) -> {
                            // The choice is stored in the default shared preferences as the tapped
                            // item's index, in string form.
                            android.preference.PreferenceManager.getDefaultSharedPreferences(setting).edit()
                                    .putString("pref_search_bar_style", String.valueOf(which)).apply();
                            Preference persistent = setting.findPreference("pref_persistent_search_bar");
                            if (which == SettingData.SEARCH_BAR_GLASS && persistent instanceof CheckBoxPreference) {
                                ((CheckBoxPreference) persistent).setChecked(true);
                            }
                            // The home screen is marked for restart so it takes the new style.
                            LauncherAppState.getInstance(setting).setNeedsRestart(true);
                            dialog.dismiss();
                        })
                .setNegativeButton(2131951842, null)
                .show();
    }

    /** The restore default entry: once confirmed, the home screen goes back to the default layout. */
    private void showRestoreDefaultPref() {
        new MaterialAlertDialogBuilder(this, DialogThemes.getDialogTheme(this))
                .setTitle(R.string.pref_restore_default_title)
                .setMessage(R.string.restore_default_message)
                .setPositiveButton(2131951977, (dialog, which) -> {
                    restoreDefaultLayout(this);
                    dialog.dismiss();
                })
                .setNegativeButton(2131951842, null)
                .show();
    }

    /**
     * Builds launcher.db anew the way a failed upgrade does (DatabaseHelper.onUpgrade): both tables
     * go, onCreate makes them again and marks the database empty, so the next load writes the
     * default workspace; the home screen rebuilds itself when it resumes.
     */
    static void restoreDefaultLayout(Context context) {
        DatabaseHelper helper = LauncherAppState.getLauncherProvider().mOpenHelper;
        android.database.sqlite.SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_FAVORITES);
        db.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_WORKSPACE_SCREENS);
        helper.onCreate(db);
        LauncherProvider.resetScreens();
        LauncherAppState.getInstance(context).setNeedsRestart(true);
    }

    /** The user guide entry: the desktop shows its teaching view, and the settings close (action 0). */
    static void gotoUserGuideClick(LauncherSetting setting) {
        new LauncherSettingListener$7(setting, 0).onPreferenceClick(setting.findPreference("pref_user_guide"));
    }

    /**
     * The about page's version, help, terms and privacy links. No file of the project names where
     * they lead (no address, no page, and the about page here has none of these entries), so a tap
     * opens nothing.
     */
    static void gotoFacebookClick(LauncherSetting setting) {
    }

    void gotoHelpClick() {
    }

    void gotoTerms() {
    }

    void gotoPrivacyPolicyuClick() {
    }

    /** The feedback entry opens the feedback form (the shared listener's action 2). */
    static void gotoFeedbackClick(LauncherSetting setting) {
        new LauncherSettingListener$7(setting, 2).onPreferenceClick(setting.findPreference("pref_feedback"));
    }

    /** Looks for the user's font files (UserFonts.FONT_DIR); the font list shows them when it opens next. */
    void scanThemeFonts() {
        UserFonts.GetInstance().ScanAvailablePkg(this, new Handler(getMainLooper()));
    }
}
