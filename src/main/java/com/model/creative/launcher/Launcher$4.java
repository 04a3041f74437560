/*
 * One BroadcastReceiver class serves five kinds of owner, and the kind fixed at construction picks
 * both the cast applied to the owner and the branch taken in onReceive. Kind 0 treats the owner as
 * the Launcher and dispatches on the intent action: building drawer folders, hidden-app folder
 * updates, wallpaper and theme changes, gesture and custom widgets, guest-mode unlock, icon edits,
 * app positioning and the control center panel. Kind 1 passes wallpaper changes to a widget host
 * view. Kinds 2 and 3 react to purchase broadcasts in two billing activities. Any other kind
 * treats the owner as the Workspace and finishes a pending KK widget add.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.notificationtoolbar.OverlayService;
import com.model.creative.widget.rahmen.SelectPhotoHideActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.BillingClickListener;
import unnamed.BillingManager;
import unnamed.ButtonClickListener;
import unnamed.CoroutineLauncher;
import unnamed.DispatchTask;
import unnamed.FileUriUtils;
import unnamed.PaletteSet;
import unnamed.SearchWidgetView;
import unnamed.TaskExecutor;
import unnamed.WeatherUtils;
import unnamed.WidgetHolder;

/**
 * Nothing checks that kind and owner belong together; a mismatched pair shows up only when a
 * broadcast arrives, as a ClassCastException from the cast in onReceive.
 */
final class Launcher$4 extends BroadcastReceiver {
    // Selects which owner type this receiver serves and which broadcasts it handles.
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because activities and views both implement it, so one field can
     * hold a Launcher, LauncherKKWidgetHostView, PrimeActivityShow, PrimeSubsectionActivity or
     * Workspace; onReceive casts it back using kind.
     */
    final KeyEvent.Callback owner;

    /**
     * Only stores the pair. Registering this receiver and choosing its intent filter happen in the
     * caller, so the actions checked in onReceive must match what the caller registered.
     */
    public Launcher$4(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.owner = callback;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        // Loop index shared by two branches of kind 0: the folder-id loop for hidden-app changes
        // and the entry loop for gesture widgets. Only one of them runs per broadcast, so it
        // always starts at 0.
        int i2 = 0;
        KeyEvent.Callback obj = this.owner;
        // Each case casts the owner to the type it expects, so a new kind needs both a new case
        // and a constructor call that passes the matching owner.
        switch (i) {
            case 0:
                final Launcher launcher = (Launcher) obj;
                // A null intent is ignored, and this branch ends with no side effects.
                if (intent != null) {
                    String action = intent.getAction();
                    // Turns a list of components into a new drawer folder. The folder row is
                    // written first and each app row is then filed under it in a grid.
                    if (TextUtils.equals(action, "com.model.creative.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT")) {
                        // Senders must include this list, because it is iterated with no null
                        // check.
                        ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("intent_key_apps");
                        String stringExtra = intent.getStringExtra("intent_key_title");
                        ArrayList arrayList = new ArrayList();
                        Iterator it = parcelableArrayListExtra.iterator();
                        while (it.hasNext()) {
                            ComponentName componentName = (ComponentName) it.next();
                            // Null entries are skipped, so the folder can hold fewer apps than the
                            // list has entries; size counts only the shortcuts that were built.
                            if (componentName != null) {
                                arrayList.add(new ShortcutInfo(componentName, Launcher.getIconCache(launcher)));
                            }
                        }
                        int size = arrayList.size();
                        // If no shortcut was built, nothing is written and the drawer is left as
                        // it was.
                        if (size > 0) {
                            FolderInfo folderInfo = new FolderInfo();
                            // A missing title is stored as an empty string rather than null.
                            if (stringExtra == null) {
                                folderInfo.title = "";
                            } else {
                                folderInfo.title = stringExtra;
                            }
                            // Written before the items because each item row below uses
                            // folderInfo.id as its container.
                            LauncherModel.addItemToDatabase(launcher, folderInfo, -200L, 0L, 0, 0);
                            // Sets how many items share one grid row: 2 for up to 4 apps, 3 for 5
                            // to 9, and 4 for 10 or more. For example, 7 apps give 3 per row, and
                            // 12 apps give 4.
                            int i3 = 2;
                            if (size >= 5) {
                                if (size < 10) {
                                    i3 = 3;
                                } else {
                                    i3 = 4;
                                }
                            }
                            for (int i4 = 0; i4 < size; i4++) {
                                // Fills the grid row by row. The quotient and the remainder are
                                // passed, in that order, as the two cell coordinates. With 7 apps
                                // and 3 per row, index 5 gives 5 / 3 = 1 and 5 % 3 = 2, and index
                                // 6 gives 2 and 0.
                                int i5 = i4 / i3;
                                int i6 = i4 % i3;
                                ShortcutInfo shortcutInfo = (ShortcutInfo) arrayList.get(i4);
                                // Each shortcut gets a database row under the folder and is also
                                // added to the in-memory FolderInfo, so the stored data and the
                                // live data match.
                                LauncherModel.addOrMoveItemInDatabase(launcher, shortcutInfo, folderInfo.id, 0L, i5, i6);
                                folderInfo.add(shortcutInfo);
                            }
                            // Putting the folder into LauncherModel.sAppsFolders under its id lets
                            // drawer code find it without reading the database.
                            ItemInfo itemInfo = folderInfo;
                            ((HashMap) LauncherModel.sAppsFolders).put(itemInfo.id, itemInfo);
                            // Either the whole drawer is rebuilt, or only the moved components are
                            // refreshed; the empty list is passed as the second argument of
                            // refreshAfterChangeFolderItem.
                            if (intent.getBooleanExtra("extra_refresh_allapps_view", false)) {
                                launcher.refreshAllAppsView();
                            } else {
                                launcher.mAppsCustomizeContent.refreshAfterChangeFolderItem(parcelableArrayListExtra, new ArrayList());
                            }
                        }
                    } else if (action.equals("com.model.creative.launcher.ACTION_HIDE_APPS_CHANGE")) {
                        // Nothing happens if the id list is missing or empty. The contents list is
                        // read only after that check.
                        ArrayList<Integer> integerArrayListExtra = intent.getIntegerArrayListExtra("extra_hide_apps_change_folder_ids");
                        if (integerArrayListExtra != null && integerArrayListExtra.size() != 0) {
                            final ArrayList parcelableArrayListExtra2 = intent.getParcelableArrayListExtra("extra_hide_apps_change_folder_contents");
                            // Posts one AddAppsToFolderTask per folder id. Each task gets the full
                            // id list, its own index and the shared contents list, so it can pick
                            // out its folder.
                            while (i2 < integerArrayListExtra.size()) {
                                View view = launcher.mWorkspace;
                                if (view != null) {
                                    // Posting to the workspace view runs each task on the UI
                                    // thread after the current frame, in index order. If the
                                    // workspace does not exist yet, that id is skipped and is not
                                    // retried.
                                    view.post(new AddAppsToFolderTask(this, integerArrayListExtra, i2, parcelableArrayListExtra2));
                                }
                                i2++;
                            }
                        }
                    } else if (action.equals("android.intent.action.WALLPAPER_CHANGED")) {
                        // Work queued on TaskExecutor runs off this thread. The rest of the branch
                        // does not wait for it.
                        TaskExecutor.execute(new Cling$1(11, this));
                        // Overwrites the stored colour-wallpaper value before
                        // setDesktopColorWallpaper reads the setting back and applies it.
                        SettingData.setDesktopKKColorWallpaper(launcher, 16777215);
                        launcher.setDesktopColorWallpaper();
                        WeatherUtils weatherUtils = launcher.mBlurWallpaperProvider;
                        // The blur provider may not exist yet; when it does, it is refreshed so
                        // blurred surfaces follow the new wallpaper.
                        if (weatherUtils != null) {
                            weatherUtils.refresh();
                        }
                        launcher.autoColorModeByWallpaperChange();
                        // Only on KitKat and later. Any Throwable from reaching the overlay
                        // service is swallowed, so a failure there cannot stop the wallpaper
                        // handling above from finishing.
                        if (Utilities.ATLEAST_KITKAT) {
                            try {
                                OverlayService overlayService = OverlayService.sInstance;
                                if (overlayService != null) {
                                    View view2 = overlayService.notificationCenterView;
                                    if (view2 != null) {
                                        // Posted to the notification center view so the
                                        // DispatchTask runs on that view's UI thread.
                                        view2.post(new DispatchTask(3, view2));
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    } else if (action.equals("com.model.creative.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT")) {
                        // Removes one widget from the gesture widget list. The preference holds
                        // entries of the form component:id, each ended by a semicolon.
                        ComponentName componentName2 = (ComponentName) intent.getParcelableExtra("extra_widget_componentname");
                        String string = PreferenceManager.getDefaultSharedPreferences(launcher).getString("KEY_GESTURE_WIDGET_CN_ID", "");
                        String flattenToString = componentName2.flattenToString();
                        // The substring test is only a quick filter; exact matching happens per
                        // entry below. For example, with the stored value a/.B:12;c/.D:7; and the
                        // component a/.B, id 12 is deleted from the host and from the id list, and
                        // c/.D:7; is written back.
                        if (string.indexOf(flattenToString) > -1) {
                            StringBuilder sb = new StringBuilder();
                            String[] split = string.split(";");
                            while (i2 < split.length) {
                                String[] split2 = split[i2].split(":");
                                // Entries that do not split into exactly two parts are neither
                                // kept nor deleted, so they drop out of the value that is written
                                // back.
                                if (split2.length == 2) {
                                    if (!split2[0].equals(flattenToString)) {
                                        sb.append(split[i2]);
                                        sb.append(";");
                                    } else {
                                        // A stored id that is not numeric makes parseInt throw
                                        // NumberFormatException, which ends the broadcast before
                                        // the preference is rewritten.
                                        int parseInt = Integer.parseInt(split2[1]);
                                        launcher.getGestureWidgetHost().deleteAppWidgetId(parseInt);
                                        Launcher.getGestureWidgetIds(launcher).remove(Integer.valueOf(parseInt));
                                    }
                                }
                                i2++;
                            }
                            // The rebuilt string holds only the entries that were kept. When the
                            // last entry is removed, it is empty.
                            PaletteSet.getInstance(launcher).putString(PaletteSet.getPrefsName(launcher), "KEY_GESTURE_WIDGET_CN_ID", sb.toString());
                        }
                    } else if (action.equals("com.model.creative.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT")) {
                        // Adds a widget from a known provider at a given screen, cell and span. It
                        // searches the cached provider list for the component's package and
                        // matches the provider by its string form.
                        ComponentName componentName3 = (ComponentName) intent.getParcelableExtra("extra_widget_componentname");
                        if (componentName3 != null) {
                            List<AppWidgetProviderInfo> list = LauncherModel.sWidgetCache.get(componentName3.getPackageName());
                            if (list != null) {
                                Iterator<AppWidgetProviderInfo> it2 = list.iterator();
                                while (it2.hasNext()) {
                                    AppWidgetProviderInfo next = it2.next();
                                    if (TextUtils.equals(componentName3.toString(), next.provider.toString())) {
                                        // Built as soon as the provider matches, even if the
                                        // placement extras below turn out to be unusable.
                                        PendingAddWidgetInfo pendingAddWidgetInfo = new PendingAddWidgetInfo(launcher, (LauncherAppWidgetProviderInfo) next);
                                        long longExtra = intent.getLongExtra("extra_widget_screen", -1L);
                                        int[] intArrayExtra = intent.getIntArrayExtra("extra_widget_cell");
                                        int[] intArrayExtra2 = intent.getIntArrayExtra("extra_widget_span");
                                        // The cell and span extras must be present whenever a
                                        // screen is given, since their lengths are read directly;
                                        // each must hold exactly two values, or the widget is not
                                        // placed.
                                        if (longExtra != -1 && intArrayExtra2.length == 2 && intArrayExtra.length == 2) {
                                            Launcher.resetAddInfo(launcher);
                                            Launcher.setPendingAddCell(launcher, intArrayExtra);
                                            // The pending add state is reset and the target cell
                                            // recorded first, so addAppWidgetFromDrop reads the
                                            // cell from this broadcast rather than from an earlier
                                            // drop.
                                            launcher.addAppWidgetFromDrop(pendingAddWidgetInfo, -100L, longExtra, intArrayExtra, intArrayExtra2);
                                        }
                                        // The search stops at the first matching provider, whether
                                        // or not the widget was placed.
                                        break;
                                    }
                                }
                            }
                            // Runs even when the cache has no entry for the package. If no widget
                            // was added, the package name is handed to AppUtil instead.
                            if (!Launcher.isWidgetAdded(launcher)) {
                                AppUtil.gotoGooglePlay(launcher, componentName3.getPackageName());
                            }
                        }
                    } else if (action.equals("com.model.creative.launcher.ACTION_APPLY_THEME")) {
                        // Applies a theme: picks the folder background and label colours, stores
                        // the theme's package, name and file, then clears the icon cache and
                        // reloads the model so every icon is drawn again.
                        String stringExtra2 = intent.getStringExtra("EXTRA_THEME_PKG");
                        String stringExtra3 = intent.getStringExtra("EXTRA_THEME_NAME");
                        // Only this one theme package also switches the drawer transition to
                        // SlideUp.
                        if (TextUtils.equals("com.model.creative.launcher.androidL", stringExtra2)) {
                            SettingData.setDrawerTransitionAnimation(launcher, "SlideUp");
                        }
                        // The folder background is chosen in order: a fixed colour for the theme
                        // named Ocean World, then the night colour resource if night mode is on,
                        // then the default integer resource.
                        if (TextUtils.equals(stringExtra3, "Ocean World")) {
                            SettingData.setFolderBackgroundColor(launcher, -13407359);
                        } else if (SettingData.getNightModeEnable(LauncherApplication.getContext())) {
                            SettingData.setFolderBackgroundColor(context, context.getResources().getColor(R.color.folder_bg_color_night));
                        } else {
                            boolean z = Utilities.ATLEAST_U;
                            SettingData.setFolderBackgroundColor(context, launcher.getResources().getInteger(R.integer.folder_bg_color));
                        }
                        // The folder labels take the colour that stands out on it, as the folder
                        // colour picker gives them.
                        if (!Folder.IS_IOS_FOLDER) {
                            SettingData.setFolderIconLabelColor(context, Folder$5$1.labelColorOn(SettingData.getFolderBackgroundColor(context)));
                        }
                        boolean z2 = Utilities.ATLEAST_U;
                        String stringExtra4 = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                        // All theme settings, including the finished and changed flags, are stored
                        // before the loader restarts below.
                        SettingData.setThemePackageName(launcher, stringExtra2);
                        SettingData.setThemeFileName(context, stringExtra4);
                        SettingData.setThemeAppName(launcher, stringExtra3);
                        SettingData.setThemeApplyFinish(launcher, Boolean.TRUE);
                        SettingData.setPrefHadChangeTheme(launcher, true);
                        // The icons are drawn again for the new theme and the home screen bound anew.
                        IconCache iconCache = Launcher.getIconCache(launcher);
                        iconCache.setThemePackage(stringExtra2);
                        iconCache.flush();
                        iconCache.mHadChangeTheme = true;
                        Launcher.getModel(launcher).startLoader();
                    } else if (action.equals("com.model.creative.launcher.ACTION_UNLOCK_GUEST_MODE")) {
                        BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                        // Relaunches this launcher's own entry activity unless that component is
                        // app-locked. The unlock screen or dialog below is shown either way.
                        Intent launchIntentForPackage = launcher.getPackageManager().getLaunchIntentForPackage("com.model.creative.launcher");
                        if (launchIntentForPackage != null && !Launcher.isAppLock(launcher, launchIntentForPackage.getComponent())) {
                            launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
                            launchIntentForPackage.setFlags(270532608);
                            launcher.startActivity(launchIntentForPackage);
                        }
                        String commonSetHiddenAppsForGuestMode = SettingData.getCommonSetHiddenAppsForGuestMode(launcher);
                        // With a hidden-app set for guest mode, the unlock activity starts with
                        // request code 1106 when guest mode is on and 1105 when it is off. Without
                        // one, a dialog is shown whose positive button runs Launcher$7.
                        if (commonSetHiddenAppsForGuestMode != null && !commonSetHiddenAppsForGuestMode.isEmpty()) {
                            if (SettingData.getCommonEnableGuestMode(launcher)) {
                                UnlockPatternActivity.startUnlockActivity(launcher, 1106, null, null);
                            } else {
                                UnlockPatternActivity.startUnlockActivity(launcher, 1105, null, null);
                            }
                        } else {
                            MaterialDialog materialDialog = new MaterialDialog(launcher);
                            materialDialog.setTitle(R.string.folder_name);
                            materialDialog.setMessage(R.string.action_reset);
                            materialDialog.setPositiveButton(R.string.lock_button_text, new Launcher$7(launcher, materialDialog));
                            materialDialog.show();
                        }
                    } else if (action.equals("com.model.creative.launcher.ACTION_UNREAD_UPDATE_APP")) {
                        // The component string from the extra is passed on as is, even if it is
                        // missing.
                        Launcher.updateUnreadApp(launcher, intent.getStringExtra("extra_app_componentname"));
                    } else if (action.equals("com.model.creative.launcher.ACTION_GROUPS_CHANGE")) {
                        // Runs only when the drawer's tab host and content both exist.
                        if (Launcher.getAppsCustomizeTabHost(launcher) != null && launcher.mAppsCustomizeContent != null) {
                            Launcher.isAllResetIndicator = true;
                            // The drawer gets a new ArrayList copy of the model's app list, and
                            // the static reset flag is set just before. The snap call then moves
                            // the drawer to page 0.
                            launcher.mAppsCustomizeContent.setApps(new ArrayList(Launcher.getModel(launcher).mBgAllAppsList.data));
                            launcher.mAppsCustomizeContent.snapToPage(0, 0, true);
                        }
                    } else if (action.equals("com.model.creative.launcher.ACTION_ALL_APPS")) {
                        // Opens the drawer; both flags are passed as true.
                        launcher.showAllApps(true, true);
                    } else if (action.equals("_editinfo_action")) {
                        // Applies an edited icon and title. An icon_id of -1, which is also the
                        // result when the extra is missing, means a drawer app named by component.
                        // Any other id means a workspace item. The long id is cast to int.
                        int longExtra2 = (int) intent.getLongExtra("icon_id", -1L);
                        String stringExtra5 = intent.getStringExtra("icon_title");
                        Bitmap bitmap = (Bitmap) intent.getParcelableExtra("icon_bitmap");
                        boolean booleanExtra = intent.getBooleanExtra("isApplyInDrawer", false);
                        boolean booleanExtra2 = intent.getBooleanExtra("isReset", false);
                        // Without a bitmap nothing happens, not even a reset.
                        if (bitmap != null) {
                            // The incoming bitmap is redrawn as a launcher icon first, so the
                            // drawer, the database and the saved file all get the same normalized
                            // image.
                            Bitmap createIconBitmap = Utilities.createIconBitmap(new BitmapDrawable(bitmap), launcher);
                            if (longExtra2 == -1) {
                                ComponentName componentName4 = (ComponentName) intent.getParcelableExtra("component_name");
                                if (componentName4 != null) {
                                    launcher.mAppsCustomizeContent.resetComponentNameAppInfo(componentName4, createIconBitmap, stringExtra5);
                                    launcher.refreshAllAppsView();
                                    ChangeIconPreference.getInstance(launcher).setValue(launcher, componentName4.getPackageName(), componentName4.getClassName(), stringExtra5);
                                    // A mutable ARGB_8888 copy is saved under the package and
                                    // class name, along with the title stored in
                                    // ChangeIconPreference.
                                    ChangeIconPreference.saveBmp(createIconBitmap.copy(Bitmap.Config.ARGB_8888, true), componentName4.getPackageName(), componentName4.getClassName());
                                }
                            } else {
                                // If no workspace view has this id, the edit is dropped and no
                                // database row is changed.
                                View viewForId = launcher.mWorkspace.getViewForId(longExtra2);
                                if (viewForId != null) {
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("title", stringExtra5);
                                    // A reset with a component clears the saved custom icon and
                                    // sets itemType 0. A reset without one clears the icon column
                                    // and sets itemType 1. Both set iconType 0 and run Launcher$2
                                    // after 200 ms.
                                    if (booleanExtra2) {
                                        ComponentName componentName5 = (ComponentName) intent.getParcelableExtra("component_name");
                                        if (componentName5 != null) {
                                            ChangeIconPreference.getInstance(launcher).removeValue(componentName5.getPackageName(), componentName5.getClassName());
                                            contentValues.put("itemType", (Integer) 0);
                                        } else {
                                            contentValues.putNull("icon");
                                            contentValues.put("itemType", (Integer) 1);
                                        }
                                        contentValues.put("iconType", (Integer) 0);
                                        new Handler().postDelayed(new Launcher$2(1), 200L);
                                    } else {
                                        // A custom icon is stored as flattened bitmap bytes, with
                                        // itemType and iconType both set to 1.
                                        contentValues.put("icon", ItemInfo.flattenBitmap(createIconBitmap));
                                        contentValues.put("itemType", (Integer) 1);
                                        contentValues.put("iconType", (Integer) 1);
                                    }
                                    // The title is written in every case, together with whichever
                                    // icon fields the branch above set.
                                    LauncherModel.updateItemInDatabaseHelper(launcher, contentValues, longExtra2);
                                    ComponentName componentName6 = (ComponentName) intent.getParcelableExtra("component_name");
                                    // The drawer copy is also updated only when this is not a
                                    // reset, the sender asked for it, and a component with a
                                    // package name is present.
                                    if (!booleanExtra2 && booleanExtra && componentName6 != null && componentName6.getPackageName() != null) {
                                        launcher.mAppsCustomizeContent.resetComponentNameAppInfo(componentName6, createIconBitmap, stringExtra5);
                                        launcher.refreshAllAppsView();
                                        // The custom title and bitmap are saved only while the
                                        // icon bitmap is still usable.
                                        if (createIconBitmap != null && !createIconBitmap.isRecycled()) {
                                            ChangeIconPreference.getInstance(launcher).setValue(launcher, componentName6.getPackageName(), componentName6.getClassName(), stringExtra5);
                                            ChangeIconPreference.saveBmp(createIconBitmap.copy(Bitmap.Config.ARGB_8888, true), componentName6.getPackageName(), componentName6.getClassName());
                                        }
                                    }
                                }
                            }
                        }
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.action_register_notification_listener")) {
                        Launcher.registerNotificationListener(launcher);
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.wallpaper_save_w_h_ACTION")) {
                        WallpaperUtils.clearWallpaperCache();
                    } else if (TextUtils.equals(action, launcher.getPackageName() + ".ACTION_SEND_TO_DESKTOP")) {
                        // The action name is built from this app's own package name, so only
                        // broadcasts aimed at this package match.
                        InstallShortcutReceiver.sendToDeskTop(launcher, intent);
                    } else if (TextUtils.equals(action, launcher.getPackageName() + ".ACTION_PISITIONING")) {
                        // Jumps to an app's icon. If the package is among the hidden apps, the
                        // hidden-apps screen opens with code 1001 instead, and the early return
                        // skips positioning.
                        ComponentName componentName7 = (ComponentName) intent.getParcelableExtra("componentName");
                        if (componentName7 != null) {
                            String packageName = componentName7.getPackageName();
                            Iterator<App> it3 = SettingData.getHideApps(launcher).iterator();
                            while (it3.hasNext()) {
                                if (TextUtils.equals(packageName, it3.next().getPackageName())) {
                                    HideAppsShowActivity.startActivity(launcher, 1001);
                                    return;
                                }
                            }
                        }
                        if (componentName7 != null) {
                            boolean z3 = Utilities.ATLEAST_U;
                            // The key pairs the component with the current user, so only that
                            // user's copy of the app is located.
                            launcher.positioningApp(false, new ComponentKey(componentName7, UserHandleCompat.myUserHandle()));
                        }
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.refreshwallpaper1")) {
                        // Recreating the activity rebuilds its views from the stored settings.
                        launcher.recreate();
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.refreshwallpaper2")) {
                        boolean z4 = LauncherApplication.DISABLE_ALL_APPS;
                        // Ends the process through UIUtil.killSelf rather than recreating the
                        // activity.
                        UIUtil.killSelf();
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.themerefresh")) {
                        launcher.recreate();
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.remove_control_center_panel")) {
                        // Only when the IOS_LAUNCHER flag is set. An open panel first loses the
                        // workspace blur and then plays its close animation; the Cling$2 listener
                        // gets the panel so it can act when the animation ends.
                        if (Utilities.IS_IOS_LAUNCHER) {
                            ControlCenterPanel controlCenterPanel = (ControlCenterPanel) Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel);
                            if (controlCenterPanel != null && controlCenterPanel.isPanelOpen) {
                                launcher.removeBlurWorkspace();
                                Animator closeAnimator = controlCenterPanel.getCloseAnimator();
                                closeAnimator.addListener(new Cling$2(5, this, controlCenterPanel));
                                controlCenterPanel.playPanelAnimation(closeAnimator);
                            }
                            // When the control center is enabled, the show-button broadcast is
                            // sent whether or not a panel was open.
                            if (SettingData.getControlCenterEnable(LauncherApplication.getContext())) {
                                Intent intent2 = new Intent(launcher.getPackageName() + ".show_control_center_button");
                                // setPackage limits delivery of this broadcast to receivers in
                                // that package.
                                intent2.setPackage("com.model.creative.launcher");
                                launcher.sendBroadcast(intent2);
                            }
                        }
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.open_control_center")) {
                        if (Utilities.IS_IOS_LAUNCHER) {
                            // Opens the panel, creating it if the drag layer has none. An existing
                            // panel is removed and added again, which makes it the drag layer's
                            // last child. The blur is rebuilt in both cases.
                            ControlCenterPanel controlCenterPanel2 = (ControlCenterPanel) Launcher.getDragLayer(launcher).findViewById(R.id.control_center_panel);
                            if (controlCenterPanel2 == null) {
                                launcher.removeBlurWorkspace();
                                launcher.addBlurWorkspace(0);
                                controlCenterPanel2 = new ControlCenterPanel(context, false);
                                controlCenterPanel2.setId(R.id.control_center_panel);
                            } else {
                                launcher.removeBlurWorkspace();
                                Launcher.getDragLayer(launcher).removeView(controlCenterPanel2);
                                launcher.addBlurWorkspace(0);
                            }
                            // Alpha starts at 0 so the panel stays hidden until animateOpen fades
                            // it in.
                            controlCenterPanel2.setAlpha(0.0f);
                            Launcher.getDragLayer(launcher).addView(controlCenterPanel2);
                            controlCenterPanel2.animateOpen();
                            // Mirrors the close path: while the panel is open, the floating
                            // control center button is told to hide.
                            if (SettingData.getControlCenterEnable(LauncherApplication.getContext())) {
                                Intent intent3 = new Intent(launcher.getPackageName() + ".hide_control_center_button");
                                intent3.setPackage("com.model.creative.launcher");
                                launcher.sendBroadcast(intent3);
                            }
                        }
                    } else if (TextUtils.equals(action, "com.model.creative.launcher.open_control_center_service")) {
                        // Starts OverlayService with an explicit intent to the class.
                        launcher.startService(new Intent(launcher, OverlayService.class));
                    } else {
                        if (TextUtils.equals(action, "com.model.creative.launcher.open_control_center_setting")) {
                            LauncherSetting.startLauncherSetting(launcher, "pref_control_center", Boolean.TRUE);
                        } else if (TextUtils.equals(action, "com.model.creative.launcher.show_set_default_dialog_ios")) {
                            launcher.showDefaultLauncherDialog(launcher);
                        } else if (TextUtils.equals(action, "com.model.creative.launcher.customSort")) {
                            // The sort screen opens with request code 301, and the drawer refresh
                            // runs at once rather than after that screen returns a result.
                            launcher.startActivityForResult(new Intent(LauncherApplication.getContext(), DraggableGridViewPagerTestActivity.class), 301);
                            launcher.mAppsCustomizeContent.refreshAppsViewAfterChangeSort();
                        } else if (TextUtils.equals(action, "com.model.creative.launcher.control_center_change_dark_mode")) {
                            if (SettingData.getNightModeEnable(context)) {
                                SettingData.setNightModeEnable(context, true);
                            } else {
                                SettingData.setNightModeEnable(context, false);
                            }
                            boolean z5 = LauncherApplication.DISABLE_ALL_APPS;
                            // After the night-mode setting is written, the process ends through
                            // UIUtil.killSelf.
                            UIUtil.killSelf();
                        } else {
                            int i7 = WallpaperPickerActivity.M;
                            // Applies a colour wallpaper to the sliding menu. The colour is
                            // stored, its alpha channel goes into tempAlpha, and the menu
                            // background is set. For example, 0x80FF0000 gives a tempAlpha of 128.
                            // A missing extra gives -1, whose alpha is 255.
                            if (TextUtils.equals(action, "action_update_color_wallpaper")) {
                                int intExtra = intent.getIntExtra("action_update_color_wallpaper_intent_key", -1);
                                View slidingMenu = launcher.getSlidingMenu();
                                SettingData.setDesktopKKColorWallpaper(launcher, intExtra);
                                launcher.tempAlpha = Color.alpha(intExtra);
                                slidingMenu.setBackgroundColor(intExtra);
                            }
                        }
                    }
                }
                return;
            case 1:
                // The action is read without a null check on the intent; only wallpaper changes
                // reach the host view.
                if (TextUtils.equals(intent.getAction(), "android.intent.action.WALLPAPER_CHANGED")) {
                    ((LauncherKKWidgetHostView) obj).onWallpaperChange();
                    return;
                }
                return;
            case 2:
                // A purchase broadcast makes the activity query its purchases again, but only once
                // its billing manager exists.
                if (intent != null) {
                    PrimeActivityShow primeActivityShow = (PrimeActivityShow) obj;
                    BillingManager billingManager = primeActivityShow.mBillingManager;
                    if (billingManager != null) {
                        FileUriUtils.queryPurchases(primeActivityShow, billingManager);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                final PrimeSubsectionActivity primeSubsectionActivity = (PrimeSubsectionActivity) obj;
                // Nothing happens without an intent or a billing manager. A non-empty key shows
                // the thanks dialog, whose positive button passes the manager and key to
                // BillingClickListener, and then records that it was shown. A missing or empty key
                // shows the dialog from CoroutineLauncher instead.
                if (intent != null && primeSubsectionActivity.mBillingManager != null) {
                    final String stringExtra6 = intent.getStringExtra("key");
                    if (!TextUtils.isEmpty(stringExtra6)) {
                        final BillingManager billingManager2 = primeSubsectionActivity.mBillingManager;
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(primeSubsectionActivity, R.style.alert_dialog);
                        alertDialogBuilder.setTitle(R.string.dialog_subcribution_thanks);
                        alertDialogBuilder.setMessage(R.string.dialog_subcribution_thanks_content);
                        alertDialogBuilder.setNegativeButton(R.string.cancle, new ButtonClickListener(9)).setPositiveButton(R.string.dialog_subcribution_thanks_hit_button, new BillingClickListener(6, billingManager2, stringExtra6));
                        alertDialogBuilder.show();
                        PrimeSubsectionActivity.markThanksShown(primeSubsectionActivity);
                    } else {
                        CoroutineLauncher.createDialog(primeSubsectionActivity).show();
                    }
                }
                return;
            // Every kind other than 0 to 3, including negative values, lands here and is treated
            // as a Workspace.
            default:
                Workspace workspace = (Workspace) obj;
                if (intent != null) {
                    String action2 = intent.getAction();
                    int i9 = WidgetHolder.TYPE;
                    // Finishes adding a photo-frame widget. The widget_id must equal the next new
                    // item id, cast to int, which ties the broadcast to the add in progress; other
                    // ids are ignored and leave the pending info in place.
                    if (TextUtils.equals(action2, "com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO")) {
                        int intExtra2 = intent.getIntExtra("widget_id", -1);
                        boolean booleanExtra3 = intent.getBooleanExtra("is_drop_widget", false);
                        if (intExtra2 == ((int) LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId())) {
                            PendingAddKKWidgetInfo pendingAddKKWidgetInfo = workspace.mPendingAddKKWidgetInfo;
                            if (pendingAddKKWidgetInfo != null) {
                                int[] iArr = null;
                                // A dropped widget goes to the workspace's current target cell.
                                // Otherwise null is passed as the cell.
                                if (booleanExtra3) {
                                    iArr = workspace.mLauncher.mWorkspace.mTargetCell;
                                }
                                // The photo picker opens only when addKKWidget reports success,
                                // and it gets the widget id so the chosen photo can be matched to
                                // this widget.
                                if (Workspace.addKKWidget(workspace, pendingAddKKWidgetInfo.info, pendingAddKKWidgetInfo, iArr)) {
                                    Context launcherContext = workspace.mLauncher;
                                    Intent selectPhotoIntent = new Intent();
                                    selectPhotoIntent.setComponent(new ComponentName(launcherContext, SelectPhotoHideActivity.class));
                                    selectPhotoIntent.putExtra("widget_id", intExtra2);
                                    launcherContext.startActivity(selectPhotoIntent);
                                }
                                // The pending info is cleared whether or not the add succeeded, so
                                // a second broadcast for the same id does nothing.
                                workspace.mPendingAddKKWidgetInfo = null;
                            }
                        }
                    } else if (TextUtils.equals(action2, "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) {
                        // Same id check and cell choice as the photo-frame case, but the result of
                        // addKKWidget is not used.
                        int intExtra3 = intent.getIntExtra("appWidgetId", -1);
                        boolean booleanExtra4 = intent.getBooleanExtra("extra_is_drop_widget", false);
                        if (intExtra3 == ((int) LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId())) {
                            PendingAddKKWidgetInfo pendingAddKKWidgetInfo2 = workspace.mPendingAddKKWidgetInfo;
                            if (pendingAddKKWidgetInfo2 != null) {
                                int[] iArr2 = null;
                                if (booleanExtra4) {
                                    iArr2 = workspace.mLauncher.mWorkspace.mTargetCell;
                                }
                                Workspace.addKKWidget(workspace, pendingAddKKWidgetInfo2.info, pendingAddKKWidgetInfo2, iArr2);
                                workspace.mPendingAddKKWidgetInfo = null;
                            }
                        }
                    } else if (TextUtils.equals(action2, "action_clock_view_update")) {
                        // The clock update has no id check: any pending KK widget is added when
                        // this action arrives.
                        boolean booleanExtra5 = intent.getBooleanExtra("extra_is_drop_widget", false);
                        PendingAddKKWidgetInfo pendingAddKKWidgetInfo3 = workspace.mPendingAddKKWidgetInfo;
                        if (pendingAddKKWidgetInfo3 != null) {
                            int[] iArr3 = null;
                            if (booleanExtra5) {
                                iArr3 = workspace.mLauncher.mWorkspace.mTargetCell;
                            }
                            Workspace.addKKWidget(workspace, pendingAddKKWidgetInfo3.info, pendingAddKKWidgetInfo3, iArr3);
                            workspace.mPendingAddKKWidgetInfo = null;
                        }
                    } else if (TextUtils.equals(action2, "action_create_search_widget_view")) {
                        // The drop cell is read before the pending info is checked. With no
                        // pending info, the matching id changes nothing.
                        int intExtra4 = intent.getIntExtra("appWidgetId", -1);
                        int i10 = SearchWidgetView.TYPE;
                        boolean booleanExtra6 = intent.getBooleanExtra("is_drop_widget", false);
                        if (intExtra4 == ((int) LauncherAppState.getLauncherProvider().mOpenHelper.getNextNewItemId())) {
                            int[] iArr4 = null;
                            if (booleanExtra6) {
                                iArr4 = workspace.mLauncher.mWorkspace.mTargetCell;
                            }
                            PendingAddKKWidgetInfo pendingAddKKWidgetInfo4 = workspace.mPendingAddKKWidgetInfo;
                            if (pendingAddKKWidgetInfo4 != null) {
                                Workspace.addKKWidget(workspace, pendingAddKKWidgetInfo4.info, pendingAddKKWidgetInfo4, iArr4);
                                workspace.mPendingAddKKWidgetInfo = null;
                            }
                        }
                    }
                }
                return;
        }
    }
}
