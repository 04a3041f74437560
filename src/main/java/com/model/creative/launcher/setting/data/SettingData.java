/*
 * Gives the rest of the launcher typed static access to its settings. Nearly every method goes
 * through prefs() to the default SharedPreferences file; only the expanded-folder background
 * colour and picture live in a separate "folder_expand_pref" file. Getters pass a built-in
 * default, so an absent key reads as that default, and list settings kept as strings of digits are
 * parsed back to ints by getIntString. Writes use apply(), which returns before the disk write,
 * except switchLauncherModel, launcher-side hidden-app writes and restorePrefValue, which use
 * commit(). The fixed keys of the default file begin with "pref_", which is what restorePrefValue
 * matches on.
 */
package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.model.creative.launcher.R;
import com.model.creative.launcher.hideapps.App;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The launcher's settings, kept in the default shared preferences. Each getter returns the
 * stored value or the default a new install starts with; each setter stores at once.
 */
public class SettingData {
    /** The search bar style with a frosted-glass background. */
    public static final int SEARCH_BAR_GLASS = 1;

    /** A stored default is kept under the setting's key with this suffix. */
    private static final String DEFAULT_SUFFIX = "pref_default_size";

    private static SharedPreferences prefs(Context context) {
        // The platform returns the same cached instance for the same file, so separate
        // prefs(context) calls within one method read and edit one object.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** For list settings, which store their choice as a string of digits. */
    private static int getIntString(Context context, String key, int defValue) {
        // getString throws ClassCastException when the key holds a non-string value, so these
        // settings must be written as strings, as setGuestureAction does.
        String value = prefs(context).getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        // "2" gives 2; a missing or empty value, or text such as "2x" that is not a whole number,
        // gives defValue instead of throwing.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * The row count the user chose, else the default stored at first run, else the resource
     * value.
     */
    public static int getDesktopGridRow(Context context) {
        // Three-step fallback. Example: resource count 5, first-run default 6 under
        // "pref_desktop_grid_row_sizepref_default_size", no user choice: def is 6 and the result
        // 6. After the user picks 4 the result is 4; after restorePrefValue it is 6 again, because
        // only the suffixed key survives a reset.
        int def = prefs(context).getInt("pref_desktop_grid_row_size" + DEFAULT_SUFFIX,
                context.getResources().getInteger(R.integer.config_workspace_row_count));
        return prefs(context).getInt("pref_desktop_grid_row_size", def);
    }

    /**
     * The column count the user chose, else the default stored at first run, else the resource
     * value.
     */
    public static int getDesktopGridColumn(Context context) {
        // Same chain as the rows, keyed on "pref_desktop_grid_column_size" with and without the
        // suffix, ending at the workspace column count resource.
        int def = prefs(context).getInt("pref_desktop_grid_column_size" + DEFAULT_SUFFIX,
                context.getResources().getInteger(R.integer.config_workspace_column_count));
        return prefs(context).getInt("pref_desktop_grid_column_size", def);
    }

    public static void setDesktopGridRow(Context context, int rows) {
        // Stored as an int, unlike the list settings, so it is read with getInt and never through
        // getIntString.
        prefs(context).edit().putInt("pref_desktop_grid_row_size", rows).apply();
    }

    public static void setDesktopGridColumn(Context context, int columns) {
        prefs(context).edit().putInt("pref_desktop_grid_column_size", columns).apply();
    }

    public static void setDesktopGridRowDefault(Context context, int rows) {
        // Writes the suffixed key, which restorePrefValue keeps, so a reset returns the grid to
        // this value rather than to the resource value.
        prefs(context).edit().putInt("pref_desktop_grid_row_size" + DEFAULT_SUFFIX, rows).apply();
    }

    public static void setDesktopGridColumnDefault(Context context, int columns) {
        prefs(context).edit().putInt("pref_desktop_grid_column_size" + DEFAULT_SUFFIX, columns).apply();
    }

    /**
     * A drawer grid default stored under the given key, for example
     * "pref_drawer_grid_row_sizepref_default_size"; 0 until one is stored.
     */
    public static int getDrawerDefaultSize(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /** An index into the desktop margin choices. */
    public static int getDesktopHorizontalMargin(Context context) {
        // A list setting stores this as a string, so getIntString parses it; an absent or
        // unparsable value gives index 0.
        return getIntString(context, "pref_desktop_horizontal_margin", 0);
    }

    /** An index into the desktop margin choices. */
    public static int getDesktopVerticalMargin(Context context) {
        return getIntString(context, "pref_desktop_vertical_margin", 0);
    }

    public static int getFolderPreviewStyle(Context context) {
        // Stored as a string like the margins; 0 when unset or unreadable.
        return getIntString(context, "pref_key_folder_preview_style", 0);
    }

    public static int getSearchBarStyle(Context context) {
        // Returns SEARCH_BAR_GLASS when the stored choice is "1"; a missing or unreadable value
        // gives 0.
        return getIntString(context, "pref_search_bar_style", 0);
    }

    public static boolean getAddNewAppIconToDesktop(Context context) {
        // Default true: until one of the two setters below runs, the flag reads true.
        return prefs(context).getBoolean("pref_add_new_apps_icon_to_desktop", true);
    }

    public static void setDesktopIsAddAppEnable(Context context) {
        // Writes the same key as SetDesktopIsAddAppDisable, this one true and that one false.
        prefs(context).edit().putBoolean("pref_add_new_apps_icon_to_desktop", true).apply();
    }

    public static void SetDesktopIsAddAppDisable(Context context) {
        prefs(context).edit().putBoolean("pref_add_new_apps_icon_to_desktop", false).apply();
    }

    /**
     * The number of icons on the dock page with this screen id; until set for the page, the dock
     * icon count of the dock settings (5 until that is chosen).
     */
    public static int getDockIconNum(Context context, long screenId) {
        // Two-level fallback: the page's own int, else the dock setting's string choice, else 5.
        // Example: screenId 3 with no "pref_dock_icon_num_3" and "pref_dock_icons" holding "4"
        // gives 4; with neither stored it gives 5. The fallback string is parsed on every call,
        // even when the page value exists.
        return prefs(context).getInt("pref_dock_icon_num_" + screenId, getIntString(context, "pref_dock_icons", 5));
    }

    public static void setDockIconNum(Context context, long screenId, int num) {
        // The per-page int starts with "pref_", so restorePrefValue clears it and every dock page
        // returns to the dock-wide count after a reset.
        prefs(context).edit().putInt("pref_dock_icon_num_" + screenId, num).apply();
    }

    /** The ids, as strings, of the folders whose contents are kept sorted. */
    public static Set<String> getFolderSortSet(Context context) {
        // A copy is returned because the set from getStringSet is the preference object's own
        // instance; callers may change the copy freely. Unset gives an empty set.
        return new HashSet<>(prefs(context).getStringSet("pref_folder_sort_set", new HashSet<String>()));
    }

    public static void setFolderSortSet(Context context, Set<String> set) {
        // The whole set replaces the stored one: to add one folder id, read with getFolderSortSet,
        // add to that copy and pass it here.
        prefs(context).edit().putStringSet("pref_folder_sort_set", set).apply();
    }

    /** The packages updated while the launcher was not running. */
    public static Set<String> getUpdatePackageName(Context context) {
        // Copied for the same reason as getFolderSortSet; empty when nothing is recorded.
        return new HashSet<>(prefs(context).getStringSet("pref_update_package_name", new HashSet<String>()));
    }

    public static void setUpdatePackageName(Context context, Set<String> packageNames) {
        prefs(context).edit().putStringSet("pref_update_package_name", packageNames).apply();
    }

    /** The background colour of the expanded folder with this id, in its own preference file. */
    public static void setFolderExpandBgColor(Context context, int folderId, int color) {
        // One entry per folder in the separate file, e.g. folder 7 uses "folder_bg_7";
        // restorePrefValue only reads the default file, so these colours survive a reset.
        context.getSharedPreferences("folder_expand_pref", Context.MODE_PRIVATE).edit()
                .putInt("folder_bg_" + folderId, color).apply();
    }

    /** The stored background colour of the expanded folder, or def when none was chosen. */
    public static int getFolderExpandBgColor(Context context, int folderId, int def) {
        return context.getSharedPreferences("folder_expand_pref", Context.MODE_PRIVATE)
                .getInt("folder_bg_" + folderId, def);
    }

    /** The file of the background picture of the expanded folder with this id. */
    public static void setFolderExpandBgPicture(Context context, int folderId, String path) {
        // Folder 7 uses "folder_bg_picture_7"; since the id is an int, this key never equals a
        // colour key, which is "folder_bg_" followed only by digits.
        context.getSharedPreferences("folder_expand_pref", Context.MODE_PRIVATE).edit()
                .putString("folder_bg_picture_" + folderId, path).apply();
    }

    /** The stored background picture file of the expanded folder, or null when none was chosen. */
    public static String getFolderExpandBgPicture(Context context, int folderId) {
        return context.getSharedPreferences("folder_expand_pref", Context.MODE_PRIVATE)
                .getString("folder_bg_picture_" + folderId, null);
    }

    public static void setPrefIsScreenHide(Context context, long screenId, boolean hide) {
        // One boolean per screen id, e.g. "pref_is_screen_hide_12"; nothing in this class reads it
        // back.
        prefs(context).edit().putBoolean("pref_is_screen_hide_" + screenId, hide).apply();
    }

    public static void setDrawerFolderChange(Context context) {
        // Only true is written; in this class the key goes back to absent only when
        // restorePrefValue removes it.
        prefs(context).edit().putBoolean("pref_drawer_folder_change", true).apply();
    }

    public static void setShowGoogleNowByGesture(Context context) {
        // Like setDrawerFolderChange, writes only true.
        prefs(context).edit().putBoolean("pref_show_google_now_by_gesture", true).apply();
    }

    public static String getLauncherModel(Context context) {
        // Unset reads as "launcher_model_normal".
        return prefs(context).getString("pref_launcher_model", "launcher_model_normal");
    }

    public static void switchLauncherModel(Context context, String model) {
        // commit() writes synchronously and returns only after the value is on disk, unlike the
        // apply() of most setters.
        prefs(context).edit().putString("pref_launcher_model", model).commit();
    }

    /** True when the drawer scrolls vertically. */
    public static boolean getIsVerticalOrientation(Context context) {
        // A missing key reads as "Vertical", so a fresh install scrolls vertically; the match is
        // exact and case-sensitive, so "vertical" counts as not vertical.
        return "Vertical".equals(getDrawerOrientation(context));
    }

    /** The apps chosen for a notification badge setting, stored under that setting's key. */
    public static String getNotificationAppsPkg(Context context, String key) {
        // The caller supplies the whole key; an unset key gives "" rather than null.
        return prefs(context).getString(key, "");
    }

    /** The intent URI of the shortcut chosen for a gesture, stored beside the gesture's key. */
    public static String getShortcutIntent(Context context, String key) {
        // The key gets a suffix, e.g. "pref_guesture_swipe_up" becomes
        // "pref_guesture_swipe_up_shortcut_intent", so the shortcut sits beside the action stored
        // under the bare key without replacing it.
        return prefs(context).getString(key + "_shortcut_intent", "");
    }

    /** A gesture's action, stored as a string of digits under the gesture's key. */
    public static void setGuestureAction(Context context, String key, String action) {
        // Stored as a string so the getGuesture getters can parse it through getIntString: key
        // "pref_guesture_swipe_up" with action "3" makes getGuestureSwipeUp return 3.
        prefs(context).edit().putString(key, action).apply();
    }

    public static int getGuestureDesktopDoubleTap(Context context) {
        // Each gesture getter reads its string choice through getIntString, giving 0 when unset or
        // unreadable.
        return getIntString(context, "pref_guesture_desktop_double_tap", 0);
    }

    public static int getGuesturePinchIn(Context context) {
        return getIntString(context, "pref_guesture_pinch_in", 0);
    }

    public static int getGuesturePinchOut(Context context) {
        return getIntString(context, "pref_guesture_pinch_out", 0);
    }

    public static int getGuestureSwipeDown(Context context) {
        return getIntString(context, "pref_guesture_swipe_down", 0);
    }

    public static int getGuestureSwipeUp(Context context) {
        return getIntString(context, "pref_guesture_swipe_up", 0);
    }

    public static int getGuestureTwoFingersDown(Context context) {
        return getIntString(context, "pref_guesture_two_fingers_down", 0);
    }

    public static int getGuestureTwoFingersUp(Context context) {
        return getIntString(context, "pref_guesture_two_fingers_up", 0);
    }

    public static int getGuestureTwoFingersRotateCW(Context context) {
        return getIntString(context, "pref_guesture_two_fingers_rotate_cw", 0);
    }

    public static int getGuestureTwoFingersRotateCCW(Context context) {
        return getIntString(context, "pref_guesture_two_fingers_rotate_ccw", 0);
    }

    /**
     * Stores the hidden apps as JSON. Changes made from the launcher itself (fromLauncher true)
     * are written at once with commit(); the settings screens write in the background.
     */
    public static void setHideAppsJson(Context context, String json, boolean fromLauncher) {
        // The editor is built once; the branch below only decides how it is written.
        SharedPreferences.Editor editor = prefs(context).edit().putString("pref_hide_apps", json);
        if (fromLauncher) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** The hidden apps, read from their JSON; empty when none are hidden. */
    public static ArrayList<App> getHideApps(Context context) {
        // getHideAppsJson gives "" when unset, which parseApps turns into an empty list.
        return parseApps(getHideAppsJson(context));
    }

    /** The apps in the private folder, read from their JSON; empty when it names none. */
    public static ArrayList<App> getPrivateFolderApps(Context context) {
        return parseApps(getPrivateFolderAppsJson(context));
    }

    /** The hidden apps followed by the apps in the private folder. */
    public static ArrayList<App> getHideAndPFolderApps(Context context) {
        ArrayList<App> apps = getHideApps(context);
        // getHideApps returns a new list, so adding to it changes nothing stored; an app in both
        // lists appears twice, its hidden entry first.
        apps.addAll(parseApps(getPrivateFolderAppsJson(context)));
        return apps;
    }

    private static ArrayList<App> parseApps(String json) {
        // Covers both the unset "" default and an empty stored string, so Gson never sees empty
        // input.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass carries the full generic type, so Gson builds App
        // objects rather than plain maps; malformed JSON is not caught here and Gson's
        // JsonSyntaxException reaches the caller.
        ArrayList<App> apps = new Gson().fromJson(json, new TypeToken<ArrayList<App>>() {
        }.getType());
        // Gson gives null for the JSON text "null", so the fallback keeps the result non-null.
        return apps != null ? apps : new ArrayList<App>();
    }

    /**
     * Puts every setting back to its default by removing the stored "pref_" values. The defaults
     * worked out at first run stay, and so do the file's other entries (purchase state, version
     * keys).
     */
    public static void restorePrefValue(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // getAll() returns a snapshot map, so queuing removals on the editor while looping over
        // its keys is allowed; nothing changes until commit.
        for (String key : prefs(context).getAll().keySet()) {
            // Example: "pref_desktop_grid_row_size" is removed,
            // "pref_desktop_grid_row_sizepref_default_size" kept. Hidden apps, private folder
            // apps, the unlock pattern and first-run flags such as
            // "pref_is_first_to_control_setting" also start with "pref_", so they are removed too
            // and read their defaults afterwards.
            if (key.startsWith("pref_") && !key.endsWith(DEFAULT_SUFFIX)) {
                editor.remove(key);
            }
        }
        // commit() makes all the removals land on disk together before this method returns.
        editor.commit();
    }

    public static boolean geAppLibrayOpenWithDrawer(Context context) {
        // Default false: the app library opens on its own until set.
        return prefs(context).getBoolean("pref_app_library_open_with_drawer", false);
    }

    public static void setAppLibrayOpenWithDrawer(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_app_library_open_with_drawer", value).apply();
    }

    public static boolean getAppLibraryEnable(Context context) {
        return prefs(context).getBoolean("pref_app_library_enable", false);
    }

    public static void setAppLibraryEnable(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_app_library_enable", value).apply();
    }

    /** App lock is behind the launcher's one unlock pattern (ChooseLockPattern). */
    public static String getAppLockUnlockPattern(Context context) {
        // Reads the same key as getCommonChangeUnlockPattern, so the two never differ; "" means no
        // pattern is stored.
        return getCommonChangeUnlockPattern(context);
    }

    public static int getAppsSort(Context context) {
        // Stored as an int, not a list string, so it is read with getInt.
        return prefs(context).getInt("pref_apps_sort", 0);
    }

    public static void setAppsSort(Context context, int value) {
        prefs(context).edit().putInt("pref_apps_sort", value).apply();
    }

    public static boolean getColorModeAuto(Context context) {
        return prefs(context).getBoolean("pref_color_mode_auto", true);
    }

    public static String getCommonChangeUnlockPattern(Context context) {
        return prefs(context).getString("pref_common_change_unlock_pattern", "");
    }

    public static boolean getCommonEnableGuestMode(Context context) {
        return prefs(context).getBoolean("pref_common_enable_guest_mode", false);
    }

    public static boolean getCommonEnableNotificationToolbar(Context context) {
        return prefs(context).getBoolean("pref_enable_notification_toolbar", false);
    }

    public static boolean getCommonEnablePrivateFolder(Context context) {
        return prefs(context).getBoolean("pref_common_enable_private_folder", false);
    }

    public static boolean getCommonLockHiddenApp(Context context) {
        return prefs(context).getBoolean("pref_common_lock_hidden_app", false);
    }

    public static String getCommonSelectApplication(Context context) {
        return prefs(context).getString("pref_common_select_application", "");
    }

    public static void setCommonSelectApplication(Context context, String value) {
        // Stored as free text; "" when unset.
        prefs(context).edit().putString("pref_common_select_application", value).apply();
    }

    public static String getCommonSetHiddenAppsForGuestMode(Context context) {
        return prefs(context).getString("pref_common_set_hidden_apps_for_guest_mode", "");
    }

    public static void setCommonSetHiddenAppsForGuestMode(Context context, String value) {
        prefs(context).edit().putString("pref_common_set_hidden_apps_for_guest_mode", value).apply();
    }

    public static boolean getControlCenterEnable(Context context) {
        return prefs(context).getBoolean("pref_enable_control_center", false);
    }

    public static boolean getDesktopEnableFontShadows(Context context) {
        return prefs(context).getBoolean("pref_desktop_enable_font_shadows", true);
    }

    public static boolean getDesktopHideIconLabel(Context context) {
        return prefs(context).getBoolean("pref_desktop_hide_icon_label", false);
    }

    public static void setDesktopHideIconLabel(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_desktop_hide_icon_label", value).apply();
    }

    public static boolean getDesktopHideNotificationBar(Context context) {
        return prefs(context).getBoolean("pref_desktop_hide_notification_bar", false);
    }

    public static int getDesktopIconLabelColor(Context context) {
        // Desktop labels default to white, drawer labels to black (getDrawerIconLabelColor).
        return prefs(context).getInt("pref_desktop_icon_label_color", Color.WHITE);
    }

    public static void setDesktopIconLabelColor(Context context, int value) {
        prefs(context).edit().putInt("pref_desktop_icon_label_color", value).apply();
    }

    public static float getDesktopIconScale(Context context) {
        // Scales such as this default to 1.0f, the unchanged size; getFloat throws
        // ClassCastException if the key was ever written as another type.
        return prefs(context).getFloat("pref_desktop_icon_scale", 1.0f);
    }

    public static void setDesktopIconScale(Context context, float value) {
        prefs(context).edit().putFloat("pref_desktop_icon_scale", value).apply();
    }

    public static int getDesktopKKColorWallpaper(Context context) {
        return prefs(context).getInt("pref_desktop_kk_color_wallpaper", 0xFFFFFF);
    }

    public static void setDesktopKKColorWallpaper(Context context, int value) {
        prefs(context).edit().putInt("pref_desktop_kk_color_wallpaper", value).apply();
    }

    public static boolean getDesktopLockDesktop(Context context) {
        return prefs(context).getBoolean("pref_desktop_lock_desktop", false);
    }

    public static float getDesktopTextSize(Context context) {
        return prefs(context).getFloat("pref_desktop_text_size", 1.0f);
    }

    public static void setDesktopTextSize(Context context, float value) {
        prefs(context).edit().putFloat("pref_desktop_text_size", value).apply();
    }

    public static boolean getDockAllowBgConfigurable(Context context) {
        return prefs(context).getBoolean("pref_dock_allow_bg_configurable", true);
    }

    public static String getDockAppUpAndDown(Context context) {
        return prefs(context).getString("pref_dock_app_up_and_down", "");
    }

    public static void setDockAppUpAndDown(Context context, String value) {
        prefs(context).edit().putString("pref_dock_app_up_and_down", value).apply();
    }

    public static int getDockBgAlpha(Context context) {
        // Unset reads as 50.
        return prefs(context).getInt("pref_dock_bg_alpha", 50);
    }

    public static void setDockBgAlpha(Context context, int value) {
        prefs(context).edit().putInt("pref_dock_bg_alpha", value).apply();
    }

    public static int getDockBgColor(Context context) {
        return prefs(context).getInt("pref_dock_background_color", Color.WHITE);
    }

    public static void setDockBgColor(Context context, int value) {
        prefs(context).edit().putInt("pref_dock_background_color", value).apply();
    }

    public static boolean getDockBgEnable(Context context) {
        return prefs(context).getBoolean("pref_dock_bg", true);
    }

    public static void setDockBgEnable(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_dock_bg", value).apply();
    }

    public static int getDockBgShape(Context context) {
        return prefs(context).getInt("pref_dock_bg_shape", 0);
    }

    public static void setDockBgShape(Context context, int value) {
        prefs(context).edit().putInt("pref_dock_bg_shape", value).apply();
    }

    public static float getDockBottomMarginScale(Context context) {
        return prefs(context).getFloat("pref_dock_bottom_margin_scale", 1.0f);
    }

    public static void setDockBottomMarginScale(Context context, float value) {
        prefs(context).edit().putFloat("pref_dock_bottom_margin_scale", value).apply();
    }

    public static boolean getDockColorAuto(Context context) {
        return prefs(context).getBoolean("pref_dock_color_auto", false);
    }

    public static void setDockColorAuto(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_dock_color_auto", value).apply();
    }

    public static float getDockCornerScale(Context context) {
        // Unlike the other dock scales, corner scale starts at 0.35f rather than 1.0f.
        return prefs(context).getFloat("pref_dock_corner_scale", 0.35f);
    }

    public static void setDockCornerScale(Context context, float value) {
        prefs(context).edit().putFloat("pref_dock_corner_scale", value).apply();
    }

    public static boolean getDockEnableVibration(Context context) {
        // Reads "pref_enable_vibration", a key without the "pref_dock_" start used by most dock
        // settings.
        return prefs(context).getBoolean("pref_enable_vibration", false);
    }

    public static float getDockHeightScale(Context context) {
        return prefs(context).getFloat("pref_dock_height_scale", 1.0f);
    }

    public static void setDockHeightScale(Context context, float value) {
        prefs(context).edit().putFloat("pref_dock_height_scale", value).apply();
    }

    public static float getDockIconSize(Context context) {
        return prefs(context).getFloat("pref_dock_icon_size", 1.0f);
    }

    public static void setDockIconSize(Context context, float value) {
        prefs(context).edit().putFloat("pref_dock_icon_size", value).apply();
    }

    public static float getDockWidthMarginScale(Context context) {
        return prefs(context).getFloat("pref_dock_width_margin_scale", 1.0f);
    }

    public static void setDockWidthMarginScale(Context context, float value) {
        prefs(context).edit().putFloat("pref_dock_width_margin_scale", value).apply();
    }

    public static int getDrawerBgColor(Context context) {
        return prefs(context).getInt("pref_drawer_bg_color", Color.WHITE);
    }

    public static String getDrawerBgColorStyle(Context context) {
        // Unset reads as "Light".
        return prefs(context).getString("pref_drawer_bg_color_style", "Light");
    }

    public static boolean getDrawerDisplayLabelAsTwoLines(Context context) {
        return prefs(context).getBoolean("pref_drawer_display_label_as_two_lines", false);
    }

    public static boolean getDrawerHideAppsIsShowing(Context context) {
        return prefs(context).getBoolean("pref_drawer_hide_apps_is_showing", false);
    }

    public static void setDrawerHideAppsIsShowing(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_drawer_hide_apps_is_showing", value).apply();
    }

    public static int getDrawerIconLabelColor(Context context) {
        return prefs(context).getInt("pref_drawer_icon_label_color", Color.BLACK);
    }

    public static float getDrawerIconScaleLand(Context context) {
        return prefs(context).getFloat("pref_drawer_icon_scale_land", 1.0f);
    }

    public static void setDrawerIconScaleLand(Context context, float value) {
        prefs(context).edit().putFloat("pref_drawer_icon_scale_land", value).apply();
    }

    public static float getDrawerIconScalePort(Context context) {
        // The portrait scale uses the bare key "pref_drawer_icon_scale"; the landscape one adds
        // "_land".
        return prefs(context).getFloat("pref_drawer_icon_scale", 1.0f);
    }

    public static void setDrawerIconScalePort(Context context, float value) {
        prefs(context).edit().putFloat("pref_drawer_icon_scale", value).apply();
    }

    public static String getDrawerOrientation(Context context) {
        // Same key that getIsVerticalOrientation compares with "Vertical".
        return prefs(context).getString("pref_drawer_slide_orientation", "Vertical");
    }

    public static boolean getDrawerShowPagesAsCards(Context context) {
        return prefs(context).getBoolean("pref_drawer_show_pages_as_cards", false);
    }

    public static float getDrawerTextSize(Context context) {
        return prefs(context).getFloat("pref_drawer_text_size", 1.0f);
    }

    public static void setDrawerTextSize(Context context, float value) {
        prefs(context).edit().putFloat("pref_drawer_text_size", value).apply();
    }

    public static int getFolderBackgroundColor(Context context) {
        return prefs(context).getInt("pref_folder_background_color", Color.WHITE);
    }

    public static void setFolderBackgroundColor(Context context, int value) {
        prefs(context).edit().putInt("pref_folder_background_color", value).apply();
    }

    /** The open folder's label colour; black, which stands out on the default white folder, until one is picked. */
    public static int getFolderIconLabelColor(Context context) {
        return prefs(context).getInt("pref_folder_icon_label_color", Color.BLACK);
    }

    public static void setFolderIconLabelColor(Context context, int value) {
        prefs(context).edit().putInt("pref_folder_icon_label_color", value).apply();
    }

    public static float getFolderIconScale(Context context) {
        return prefs(context).getFloat("pref_folder_icon_scale", 1.0f);
    }

    public static void setFolderIconScale(Context context, float value) {
        prefs(context).edit().putFloat("pref_folder_icon_scale", value).apply();
    }

    public static String getFolderRarelyKey(Context context) {
        return prefs(context).getString("pref_folder_rarely_key", "");
    }

    public static void setFolderRarelyKey(Context context, String value) {
        prefs(context).edit().putString("pref_folder_rarely_key", value).apply();
    }

    public static float getFolderTextSize(Context context) {
        return prefs(context).getFloat("pref_folder_text_size", 1.0f);
    }

    public static void setFolderTextSize(Context context, float value) {
        prefs(context).edit().putFloat("pref_folder_text_size", value).apply();
    }

    public static String getHideAppsJson(Context context) {
        // "" when unset; setHideAppsJson writes this key and getHideApps parses it.
        return prefs(context).getString("pref_hide_apps", "");
    }

    public static boolean getIsFirstToControlSetting(Context context) {
        // Default true, so a fresh install, and any install after restorePrefValue removes this
        // key, reads as the first time.
        return prefs(context).getBoolean("pref_is_first_to_control_setting", true);
    }

    public static void setIsFirstToControlSetting(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_is_first_to_control_setting", value).apply();
    }

    public static boolean getIsShowHideAppNotice(Context context) {
        return prefs(context).getBoolean("pref_is_show_hide_app_notice", true);
    }

    public static void setIsShowHideAppNotice(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_is_show_hide_app_notice", value).apply();
    }

    public static int getMaxFolderGridColumn(Context context) {
        // Folder grids start at 4 columns by 4 rows until set.
        return prefs(context).getInt("pref_max_folder_grid_column", 4);
    }

    public static void setMaxFolderGridColumn(Context context, int value) {
        prefs(context).edit().putInt("pref_max_folder_grid_column", value).apply();
    }

    public static int getMaxFolderGridRow(Context context) {
        return prefs(context).getInt("pref_max_folder_grid_row", 4);
    }

    public static void setMaxFolderGridRow(Context context, int value) {
        prefs(context).edit().putInt("pref_max_folder_grid_row", value).apply();
    }

    public static boolean getNavigationEnable(Context context) {
        return prefs(context).getBoolean("pref_navigation_enable", false);
    }

    public static void setNavigationEnable(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_navigation_enable", value).apply();
    }

    public static boolean getNightModeDrawer(Context context) {
        return prefs(context).getBoolean("pref_night_mode_drawer", true);
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    public static void setNightModeEnable(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_night_mode_enable", value).apply();
    }

    public static String getNotificationDockDefaultMessageCom(Context context) {
        return prefs(context).getString("pref_notification_dock_default_message_com", "");
    }

    public static void setNotificationDockDefaultMessageCom(Context context, String value) {
        prefs(context).edit().putString("pref_notification_dock_default_message_com", value).apply();
    }

    public static String getNotificationDockDefaultPhoneCom(Context context) {
        return prefs(context).getString("pref_notification_dock_default_phone_com", "");
    }

    public static void setNotificationDockDefaultPhoneCom(Context context, String value) {
        prefs(context).edit().putString("pref_notification_dock_default_phone_com", value).apply();
    }

    public static void setNotificationDockDefaultContactCom(Context context, String value) {
        prefs(context).edit().putString("pref_notification_dock_default_contact_com", value).apply();
    }

    public static void setNotificationDockDefaultBrowserCom(Context context, String value) {
        prefs(context).edit().putString("pref_notification_dock_default_browser_com", value).apply();
    }

    public static void setNotificationDockDefaultCameraCom(Context context, String value) {
        prefs(context).edit().putString("pref_notification_dock_default_camera_com", value).apply();
    }

    public static boolean getNotificationEnableUnreadGmail(Context context) {
        return prefs(context).getBoolean("pref_more_unread_gmail_count", false);
    }

    public static void setNotificationEnableMissedCall(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_more_missed_call_count", value).apply();
    }

    public static void setNotificationEnableUnreadSMS(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_more_unread_sms_count", value).apply();
    }

    public static String getPrivateFolderAppsJson(Context context) {
        // Read by getPrivateFolderApps and getHideAndPFolderApps; "" when unset.
        return prefs(context).getString("pref_private_folder_apps", "");
    }

    public static void setPrivateFolderAppsJson(Context context, String value) {
        prefs(context).edit().putString("pref_private_folder_apps", value).apply();
    }

    public static boolean getQuickKeyboard(Context context) {
        return prefs(context).getBoolean("pref_quick_keyboard", false);
    }

    public static void setQuickKeyboard(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_quick_keyboard", value).apply();
    }

    public static String getQuickSearchKeyboardStyle(Context context) {
        // Unset reads as "A-Z keyboard".
        return prefs(context).getString("pref_quick_search_keyboard_style", "A-Z keyboard");
    }

    public static void setQuickSearchKeyboardStyle(Context context, String value) {
        prefs(context).edit().putString("pref_quick_search_keyboard_style", value).apply();
    }

    public static int getSearchBarBg(Context context) {
        return prefs(context).getInt("pref_search_bar_bg", 0);
    }

    public static void setSearchBarBg(Context context, int value) {
        prefs(context).edit().putInt("pref_search_bar_bg", value).apply();
    }

    public static int getSearchBarColor(Context context) {
        // Default is white at alpha 102 of 255, 40 percent opacity: Color.argb(102, 255, 255, 255)
        // is 0x66FFFFFF.
        return prefs(context).getInt("pref_search_bar_color", Color.argb(102, 255, 255, 255));
    }

    public static void setSearchBarColor(Context context, int value) {
        prefs(context).edit().putInt("pref_search_bar_color", value).apply();
    }

    public static int getSearchBarLogo(Context context) {
        return prefs(context).getInt("pref_search_bar_logo", 0);
    }

    public static void setSearchBarLogo(Context context, int value) {
        prefs(context).edit().putInt("pref_search_bar_logo", value).apply();
    }

    public static String getShowBadgeApps(Context context) {
        return prefs(context).getString("pref_show_badge_apps", "");
    }

    public static void setShowBadgeApps(Context context, String value) {
        prefs(context).edit().putString("pref_show_badge_apps", value).apply();
    }

    public static boolean getShowDockAppLabel(Context context) {
        return prefs(context).getBoolean("pref_dock_show_label", false);
    }

    public static String getSidebarStyle(Context context) {
        // Unset reads as "full screen".
        return prefs(context).getString("pref_sidebar_style", "full screen");
    }

    public static boolean getSwipeUpOpenAppLibraryOrDrawer(Context context) {
        return prefs(context).getBoolean("pref_swipe_up_open_app_library_or_drawer", false);
    }

    public static void setSwipeUpOpenAppLibraryOrDrawer(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_swipe_up_open_app_library_or_drawer", value).apply();
    }

    public static String getThemeAppName(Context context) {
        return prefs(context).getString("pref_theme_app_name", "");
    }

    public static void setThemeAppName(Context context, String value) {
        prefs(context).edit().putString("pref_theme_app_name", value).apply();
    }

    public static String getThemeSelectFont(Context context) {
        return prefs(context).getString("pref_theme_select_font", "");
    }

    public static void setThemeSelectFont(Context context, String value) {
        prefs(context).edit().putString("pref_theme_select_font", value).apply();
    }

    public static boolean getWallpaperIsLight(Context context) {
        // Written either as a boolean directly or through the String overload below; both land on
        // the same key.
        return prefs(context).getBoolean("pref_wallpaper_is_light", false);
    }

    public static void setWallpaperIsLight(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_wallpaper_is_light", value).apply();
    }

    /** As the wallpaper colour callback tells it: "true" for a light wallpaper. */
    public static void setWallpaperIsLight(Context context, String value) {
        // Boolean.parseBoolean ignores case, so "TRUE" gives true, while null, "" or "yes" give
        // false.
        setWallpaperIsLight(context, Boolean.parseBoolean(value));
    }

    public static int getWeatherWidgetColor(Context context) {
        return prefs(context).getInt("pref_weather_widget_color", Color.WHITE);
    }

    public static String getWidgetClockThemeKey(Context context) {
        return prefs(context).getString("pref_widget_clock_theme_key", "");
    }

    public static void setWidgetClockThemeKey(Context context, String value) {
        prefs(context).edit().putString("pref_widget_clock_theme_key", value).apply();
    }

    public static boolean isDisableAllApps(Context context) {
        return prefs(context).getBoolean("pref_disable_allapps", false);
    }

    public static void setDisableAllApps(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_disable_allapps", value).apply();
    }

    public static boolean isFirstEnableListenerService(Context context) {
        // Default true like the other first-time flags: it reads true until set false, and again
        // after restorePrefValue.
        return prefs(context).getBoolean("pref_is_first_enable_listener_service", true);
    }

    public static void setFirstEnableListenerService(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_is_first_enable_listener_service", value).apply();
    }

    public static boolean isShowHotseatSearchBar(Context context) {
        // setShowSearchBar below writes this same "pref_persistent_search_bar" key.
        return prefs(context).getBoolean("pref_persistent_search_bar", false);
    }

    public static void setShowSearchBar(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_persistent_search_bar", value).apply();
    }

    public static void setDesktopStatusDarkIcon(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_desktop_status_dark_icon", value).apply();
    }

    public static void setDockIsGuesturesDock(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_dock_is_guestures_dock", value).apply();
    }

    public static void setDrawerGridColumn(Context context, int value) {
        // The key is spelled "pref_drawer_grid_cloumn_size"; a reader must use that exact string
        // to find the value.
        prefs(context).edit().putInt("pref_drawer_grid_cloumn_size", value).apply();
    }

    public static void setDrawerGridRow(Context context, int value) {
        prefs(context).edit().putInt("pref_drawer_grid_row_size", value).apply();
    }

    public static void setDrawerLandscapeGridColumn(Context context, int value) {
        // Same spelling as the portrait column key, with "landscape_" inserted.
        prefs(context).edit().putInt("pref_drawer_landscape_grid_cloumn_size", value).apply();
    }

    public static void setDrawerLandscapeGridRow(Context context, int value) {
        prefs(context).edit().putInt("pref_drawer_landscape_grid_row_size", value).apply();
    }

    public static void setDrawerBgColor(Context context, int value) {
        prefs(context).edit().putInt("pref_drawer_bg_color", value).apply();
    }

    public static void setDrawerIconBgColor(Context context, int value) {
        prefs(context).edit().putInt("pref_drawer_icon_bg_color", value).apply();
    }

    public static void setDrawerItemScaleSize(Context context, float value) {
        prefs(context).edit().putFloat("pref_drawer_item_scale_size", value).apply();
    }

    public static void setDrawerItemScaleSizeLand(Context context, float value) {
        prefs(context).edit().putFloat("pref_drawer_item_scale_size_land", value).apply();
    }

    public static void setDrawerTransitionAnimation(Context context, String value) {
        prefs(context).edit().putString("pref_drawer_transition_animation", value).apply();
    }

    public static void setFolderAutoColor(Context context, String value) {
        prefs(context).edit().putString("pref_folder_auto_color", value).apply();
    }

    public static void setFolderPreviewBackgroundColor(Context context, int value) {
        // Shares the "pref_key_" start with getFolderPreviewStyle, but holds an int while the
        // style holds a string.
        prefs(context).edit().putInt("pref_key_folder_preview_background", value).apply();
    }

    public static void setIsFirstRunWelcome(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_is_first_run_welcome", value).apply();
    }

    /** True from the settings' user guide until the tutorial it shows on the home screen ends. */
    public static boolean getIsShowTeachingView(Context context) {
        return prefs(context).getBoolean("pref_is_show_teaching_view", false);
    }

    public static void setIsShowTeachingView(Context context, boolean value) {
        // Read back by getIsShowTeachingView, which gives false when unset.
        prefs(context).edit().putBoolean("pref_is_show_teaching_view", value).apply();
    }

    public static void setNightModeRegularTag(Context context, int value) {
        prefs(context).edit().putInt("pref_night_mode_regular_tag", value).apply();
    }

    public static void setNotificationToolbarMore(Context context, String value) {
        prefs(context).edit().putString("pref_notification_toolbar_more", value).apply();
    }

    public static void setPageIndicatorColor(Context context, int value) {
        prefs(context).edit().putInt("pref_page_indicator_color", value).apply();
    }

    public static void setPrefHadChangeTheme(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_had_change_theme", value).apply();
    }

    public static void setShortcutDeskLock(Context context, int value) {
        prefs(context).edit().putInt("pref_shortcut_desk_lock", value).apply();
    }

    public static void setThemeApplyFinish(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_theme_apply_finish", value).apply();
    }

    public static void setThemeFileName(Context context, String value) {
        prefs(context).edit().putString("pref_theme_file_name", value).apply();
    }

    public static void setTidyIconWithRarely(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_tidy_icon_with_rarely", value).apply();
    }

    public static void setWeatherIcon(Context context, boolean value) {
        prefs(context).edit().putBoolean("pref_weather_icon", value).apply();
    }

    public static String getThemePackageName(Context context) {
        // Reads "" when unset, as getThemeAppName and getThemeSelectFont do; restorePrefValue
        // removes all three.
        return prefs(context).getString("pref_theme_package_name", "");
    }

    public static void setThemePackageName(Context context, String value) {
        prefs(context).edit().putString("pref_theme_package_name", value).apply();
    }
}
