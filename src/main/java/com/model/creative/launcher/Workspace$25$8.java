/*
 * Holds one owner object and reads it through whichever callback interface is invoked. Each method
 * casts that owner to the type its callback needs, so an instance only works for the callback that
 * matches the owner it was built with. The `event` method opens the icon picker for a chosen app.
 * `filterItem` matches a component, and `onActionClick` expands a folder. `onApplyWindowInsets`
 * pads a view to the bottom inset, `onComplete` finishes the first-run welcome, and
 * `onPreferenceVisible` shows the current theme's icon in the settings row.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.sub.CustomPreference;
import com.model.creative.launcher.widget.QuickAction;

import unnamed.AppItem;
import unnamed.EventCallback;
import unnamed.Resettable;
import unnamed.TaskExecutor;

// Shared implementation of several callbacks; the type of the owner object depends on which callback is used.
final class Workspace$25$8 implements EventCallback, OnApplyWindowInsetsListener, LauncherModel$ItemInfoFilter,
        CustomPreference.OnPreferenceVisibleListener, Resettable, QuickAction.onActionListener,
        unnamed.WindowInsetsListener {

    /**
     * Cast per method to `EditItemInfo$2`, `ComponentName`, `WorkspaceActionListener`, `View`,
     * `LauncherLoadingTermsView` or `LauncherSetting`; calling a method whose cast doesn't fit the
     * stored object throws `ClassCastException`.
     */
    final Object owner;

    public Workspace$25$8(Object object) {
        this.owner = object;
    }

    @Override
    public void event(Object object) {
        EditItemInfo info = ((EditItemInfo$2) owner).info;
        AppItem item = (AppItem) object;
        // The launcher's own package is handed to `handleOwnPackage` and returns before any picker
        // intent is built.
        if (item.packageName.equals("com.model.creative.launcher")) {
            EditItemInfo.handleOwnPackage(info);
            return;
        }
        Intent intent = new Intent(EditItemInfo.getActivity(info), ChangeIconSelectActivity.class);
        intent.putExtra("package_name", item.packageName);
        intent.putExtra("app_name", item.appName);
        EditItemInfo.getActivity(info);
        // Request code 16 is the value the activity's result handler receives when the picker
        // finishes.
        EditItemInfo.getActivity(info).startActivityForResult(intent, 16);
    }

    @Override
    public boolean filterItem(FolderInfo info, ItemInfo info1, ComponentName name) {
        // The folder and item arguments are ignored; a match depends only on the component, and a
        // null `name` throws.
        return name.equals((ComponentName) owner);
    }

    @Override
    public void onActionClick(int i, View view1, Object o) {
        View view2 = ((WorkspaceActionListener) owner).view;
        // Each quick action opens the folder in a different expand mode.
        if (i != 121) {
            // Traced ids: 121 expands with mode 0, 122 with mode 1, 128 with mode 3; any other id
            // returns without expanding.
            if (i != 122) {
                if (i != 128) {
                    return;
                }
                ((FolderIcon) view2).expandFolder(3);
                return;
            }
            ((FolderIcon) view2).expandFolder(1);
            return;
        }
        ((FolderIcon) view2).expandFolder(0);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bottomInsets = insets.getInsets(2);
        ((View) owner).setPadding(0, 0, 0, bottomInsets.bottom);
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }

    @Override
    public void onComplete() {
        LauncherLoadingTermsView view = (LauncherLoadingTermsView) owner;
        // Only in the iOS-style build are the common apps bound, with a follow-up task posted 500
        // ms later.
        if (Utilities.IS_IOS_LAUNCHER) {
            ((Launcher) LauncherLoadingTermsView.getLauncher(view)).bindIOSCommonApps();
            view.postDelayed(new LauncherActionTask(3, this), 500L);
        }
        // `new Handler()` binds to the calling thread's looper, so this must run on a looper
        // thread; a 0 ms delay still defers the task to a later pass of that looper.
        new Handler().postDelayed(new DragViewRunnable(13, this), 0L);
        // Clearing the flag marks the welcome flow as done for later launches.
        SettingData.setIsFirstRunWelcome(view.getContext(), false);
        TaskExecutor.execute(new Cling$1(13, this));
    }

    @Override
    public void onPreferenceVisible() {
        LauncherSetting setting;
        ImageView view = new ImageView(setting = (LauncherSetting) owner);
        String themePackageName = SettingData.getThemePackageName(setting);
        try {
            // The four listed theme packages (bundled themes) use a built-in drawable; any other
            // package has its own app icon loaded.
            if (!TextUtils.equals(themePackageName, "com.model.creative.launcher.androidL")
                    && !TextUtils.equals(themePackageName, "native")
                    && !TextUtils.equals(themePackageName, "com.model.creative.launcher.colortheme")
                    && !TextUtils.equals(themePackageName, "com.model.creative.launcher")) {
                view.setImageDrawable(setting.getPackageManager().getApplicationIcon(themePackageName));
            } else {
                view.setImageResource(2131755010);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The `ImageView` is attached as the preference's widget in both the success and failure
        // cases.
        LauncherSetting.getThemePreference(setting).setWidgetLayout(view);
    }
}
