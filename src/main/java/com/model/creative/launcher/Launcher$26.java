/*
 * Handles a pick in the app-choosing list. The chosen entry is read from subList at the clicked
 * position, so that list must be in the same order as the adapter. In set-default mode the anchor
 * icon is first rebound to a shortcut for the chosen app. The chosen app's package is then
 * launched, and in every case the dialog view is removed from the launcher's root layer.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.ChooseAppsLayout;

import java.util.ArrayList;

final class Launcher$26 implements AdapterView.OnItemClickListener {
    final /* synthetic */ Launcher launcher;
    final /* synthetic */ View anchorView;
    final /* synthetic */ ChooseAppsLayout dialog;
    final /* synthetic */ ArrayList subList;

    public Launcher$26(final Launcher launcher, final ArrayList subList, final ChooseAppsLayout dialog, final View anchorView) {
        this.launcher = launcher;
        this.subList = subList;
        this.dialog = dialog;
        this.anchorView = anchorView;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final AppInfo appInfo = (AppInfo)this.subList.get(position);
        final ChooseAppsLayout dialog = this.dialog;
        if (dialog.isSetDefault()) {
            final View anchorView = this.anchorView;
            final ShortcutInfo viewInfo = (ShortcutInfo) anchorView.getTag();
            // The new shortcut takes the old one's cell, screen, container and id, so the database
            // update below rewrites the existing row instead of adding one.
            final ShortcutInfo shortcutInfo = appInfo.makeShortcut();
            shortcutInfo.cellX = viewInfo.cellX;
            shortcutInfo.cellY = viewInfo.cellY;
            shortcutInfo.screenId = viewInfo.screenId;
            shortcutInfo.id = viewInfo.id;
            shortcutInfo.container = viewInfo.container;
            final BubbleTextView shortcutView = (BubbleTextView)anchorView;
            // Drops any cached icon for this component and the current user before the view is
            // rebound from the same cache.
            Launcher.getIconCache(this.launcher).remove(shortcutInfo.intent.getComponent(), UserHandleCompat.myUserHandle());
            shortcutView.applyFromShortcutInfo(shortcutInfo, Launcher.getIconCache(this.launcher));
            LauncherModel.updateItemInDatabase(this.launcher, shortcutInfo);
        }
        final Context context = LauncherApplication.getContext();
        final String packageName = appInfo.componentName.getPackageName();
        final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launch intent is not started, but the dialog is still removed below.
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
            launchIntentForPackage.setFlags(270532608);
            context.startActivity(launchIntentForPackage);
        }
        Launcher.getRootLayer(this.launcher).removeView((View)dialog);
    }
}
