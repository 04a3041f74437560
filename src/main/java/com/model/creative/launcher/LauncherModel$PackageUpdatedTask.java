/*
 * Applies one package change (added, updated or removed) to the launcher's background model, then
 * tells the UI. run first updates the shared all-apps list, icon cache, widget cache and related
 * stores for each package. It then snapshots and clears the list's added, modified and removed
 * buffers, so the next task starts from empty buffers. If callbacks are present, it writes changes
 * to the item database and posts follow-up runnables to the model's handler in a fixed order:
 * modified, then removed, then a final one. Below API 23 one more is posted for ops 1 to 3.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

final class LauncherModel$PackageUpdatedTask implements Runnable {
    final LauncherModel model;
    /**
     * Operation code: 1 adds, 2 updates and 3 removes; any other value skips the per-package step
     * but still drains the buffers and posts the final runnable.
     */
    final int mOp;
    final String[] mPackages;
    final UserHandleCompat mUser;

    public LauncherModel$PackageUpdatedTask(LauncherModel model, int op, String[] packages, UserHandleCompat user) {
        this.model = model;
        mOp = op;
        mPackages = packages;
        mUser = user;
    }

    @Override
    public final void run() {
        final Context context = LauncherModel.getApp(model).getContext();
        final String[] packages = mPackages;
        // A null array ends the task before the buffers are drained or any runnable is posted.
        if (packages == null) {
            return;
        }
        final int N = packages.length;
        switch (mOp) {
            case 1: { // packages added
                for (int i=0; i<N; i++) {
                    model.mBgAllAppsList.addPackage(context, packages[i], mUser);
                    model.mIconCache.updateIconsForPkg(packages[i], mUser);
                    LauncherModel.addOrRemoveAppFromT9Database(context, packages[i], true);
                }
                break;
            }
            case 2: // packages updated
                for (int i=0; i<N; i++) {
                    model.mBgAllAppsList.updatePackage(context, packages[i], mUser);
                    model.mIconCache.updateIconsForPkg(packages[i], mUser);
                    LauncherModel.getApp(model).getWidgetCache().removePackage(
                            packages[i], mUser);
                    // Each updated package name is added to the stored set and written back at
                    // once; being a Set, repeated names collapse to one entry.
                    Set<String> packageNames = SettingData.getUpdatePackageName(context);
                    packageNames.add(packages[i]);
                    SettingData.setUpdatePackageName(context, packageNames);
                }
                break;
            case 3: { // packages removed
                for (int i=0; i<N; i++) {
                    AllAppsList appsList = model.mBgAllAppsList;
                    String packageName = packages[i];
                    ArrayList<AppInfo> data = appsList.data;
                    // Move this user's apps of the package from the full list to the removed list
                    for (int j = data.size() - 1; j >= 0; j--) {
                        AppInfo info = data.get(j);
                        ComponentName component = info.intent.getComponent();
                        // Matches both user and package, so the same package installed for another
                        // profile stays in the list.
                        if (info.user.equals(mUser) && packageName.equals(component.getPackageName())) {
                            appsList.removed.add(info);
                            data.remove(j);
                        }
                    }
                    appsList.updateInfos();
                    LauncherModel.getApp(model).getWidgetCache().removePackage(
                            packages[i], mUser);
                    DrawerSortByFavoriteManager.getInstance(context).deleteItemFromDB(packages[i]);
                    LauncherModel.addOrRemoveAppFromT9Database(context, packages[i], false);
                }
                break;
            }
        }

        ArrayList<AppInfo> added = null;
        ArrayList<AppInfo> modified = null;
        final ArrayList<AppInfo> removedApps = new ArrayList<AppInfo>();

        // Each buffer is copied and then cleared, leaving the shared list empty whether or not
        // anything is bound below.
        if (model.mBgAllAppsList.added.size() > 0) {
            added = new ArrayList<AppInfo>(model.mBgAllAppsList.added);
            model.mBgAllAppsList.added.clear();
        }
        if (model.mBgAllAppsList.modified.size() > 0) {
            modified = new ArrayList<AppInfo>(model.mBgAllAppsList.modified);
            model.mBgAllAppsList.modified.clear();
        }
        if (model.mBgAllAppsList.removed.size() > 0) {
            removedApps.addAll(model.mBgAllAppsList.removed);
            model.mBgAllAppsList.removed.clear();
        }

        final LauncherModel$Callbacks callbacks = LauncherModel.getCallbacksRef(model) != null
                ? (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(model).get() : null;
        // Returning here still discards the drained buffers, since they were cleared above, and
        // skips every database write below.
        if (callbacks == null) {
            return;
        }

        if (added != null) {
            ArrayList<ItemInfo> addedFinal = new ArrayList<ItemInfo>();

            for (AppInfo info : added) {
                info.componentName.getPackageName();

                // contains uses equals, so an entry equal to one already collected is dropped; for
                // added [A, B, A] only [A, B] is bound.
                if(addedFinal.contains(info)){
                    continue;
                }
                addedFinal.add(info);
            }

            final LauncherModel$Callbacks cb = LauncherModel.getCallbacksRef(model) != null
                    ? (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(model).get() : null;
            // In iOS mode the full added list, duplicates included, is passed instead of the
            // filtered one.
            if (!Utilities.IS_IOS_LAUNCHER) {
                model.addAndBindAddedApps(context, addedFinal, cb, added);
            }else {
                ArrayList<ItemInfo> addedFinalForIOS= new ArrayList<ItemInfo>(added);
                model.addAndBindAddedApps(context, addedFinalForIOS, cb, added);
            }
        }

        if (modified != null) {
            final ArrayList<AppInfo> modifiedFinal = modified;
            for (AppInfo ai : modifiedFinal) {
                for (ItemInfo info : LauncherModel.getItemInfoForComponentName(ai.componentName)) {
                    // Only shortcuts passing this check get the new title and a database write;
                    // other items for the component are left alone.
                    if (LauncherModel.isShortcutInfoUpdateable(info)) {
                        ShortcutInfo shortcutInfo = (ShortcutInfo) info;
                        shortcutInfo.title = ai.title.toString();

                        LauncherModel.updateItemInDatabase(context, shortcutInfo);
                    }
                }
            }

            // Titles are saved first, then the modified apps go to a runnable on the model's
            // handler along with the callbacks read above.
            LauncherModel.getHandler(model).post(
                    new LauncherModel$PackageUpdatedTask$2(this, callbacks, modifiedFinal));
        }

        // Entered for a removal op even if no AppInfo was removed, or for any op whose list step
        // put apps into the removed buffer.
        if (mOp == 3 || !removedApps.isEmpty()) {
            final boolean packagesRemoved = (mOp == 3);

            // Holds every package of this task; with packagesRemoved false it is still passed to
            // the posted runnable.
            final ArrayList<String> removedPackageNames = new ArrayList<String>(Arrays.asList(packages));

            if (packagesRemoved) {
                // A full removal deletes every stored item of each package and drops its pending
                // entries from the install queue in the launcher's preferences.
                for (String pn : removedPackageNames) {
                    for (ItemInfo info : LauncherModel.getItemInfoForPackageName(pn)) {
                        LauncherModel.deleteItemFromDatabase(context, info);
                    }
                }
                SharedPreferences preferences = context.getSharedPreferences(
                        "com.model.creative.launcher.prefs", Context.MODE_PRIVATE);
                InstallShortcutReceiver.removeFromInstallQueue(preferences, removedPackageNames);
            } else {
                // Otherwise only items of the removed components are deleted, and each component
                // leaves sCommonAppsCN under a lock on that set.
                for (AppInfo ai : removedApps) {
                    for (ItemInfo info : LauncherModel.getItemInfoForComponentName(ai.componentName)) {
                        LauncherModel.deleteItemFromDatabase(context, info);
                    }

                    synchronized (LauncherModel.sCommonAppsCN) {
                        LauncherModel.sCommonAppsCN.remove(ai.componentName);
                    }
                }
            }

            LauncherModel.getHandler(model).post(new LauncherModel$PackageUpdatedTask$3(this, callbacks,
                    removedPackageNames, removedApps, packagesRemoved));
        }

        // Posted on every run that reaches this point, whatever the op.
        LauncherModel.getHandler(model).post(new LauncherModel$PackageUpdatedTask$4(this, callbacks));
        // From API 23 up the task ends here.
        if (Utilities.ATLEAST_MARSHMALLOW) {
            return;
        }

        if (mOp == 1 || mOp == 3 || mOp == 2) {
            final LauncherModel$Callbacks callbacks1 =
                    (LauncherModel$Callbacks) LauncherModel.getCallbacksRef(model).get();
            LauncherModel.getHandler(model).post(new LauncherModel$PackageUpdatedTask$5(this, callbacks1));
        }
    }
}
