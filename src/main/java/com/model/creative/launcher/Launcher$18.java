/*
 * Serves as one listener for many unrelated callbacks, each of which casts the single stored
 * target to the type it needs. These callbacks are a package-name filter, a LauncherSetting guide
 * trigger, window-insets handling for PrimeActivityShow, a drag-exit alarm, a search request and
 * drag reordering in IOSSelectUsedAppsActivity. An instance works only for callbacks that match
 * the object it was built with; any other callback throws ClassCastException.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.setting.sub.CustomSwitchPreference$OnBindViewListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.ItemMoveListener;
import unnamed.Resettable;

final class Launcher$18 implements OnAlarmListener, CryptoObjectCreator$ICryptoObjectCreateListener, OnApplyWindowInsetsListener, ParallelSpaceTipsDialog$OnGoButtonOnclickListener, ItemMoveListener, LauncherModel$ItemInfoFilter, CustomSwitchPreference$OnBindViewListener, Resettable {
    
    /**
     * A package-name String, or the object that the invoked callback casts it to.
     */
    final Object target;

    public Launcher$18(Object obj) {
       
        this.target = obj;
    }

    @Override
    public boolean filterItem(FolderInfo folderInfo, ItemInfo itemInfo, ComponentName componentName) {
        // Accepts every item whose component belongs to the target package, whatever folder holds
        // it.
        return componentName.getPackageName().equals((String) this.target);
    }

    @Override
    public void ready() {
        LauncherSetting.showControlCenterGuide((LauncherSetting) this.target);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder) {
        // 1, 128 and 2 are the WindowInsetsCompat type masks for status bars, display cutout and
        // navigation bars.
        Insets statusInsets = insetsHolder.getInsets(1);
        Insets cutoutInsets = insetsHolder.getInsets(128);
        Insets navInsets = insetsHolder.getInsets(2);
       
        // The top view clears whichever inset is taller: a status top of 24 and a cutout top of 32
        // give a topMargin of 32.
        int i = Math.max(statusInsets.top, cutoutInsets.top);
        ((ViewGroup.MarginLayoutParams) PrimeActivityShow.getTopView((PrimeActivityShow) this.target).getLayoutParams()).topMargin = i;
       
        int i2 = navInsets.bottom;
        // Navigation insets become the view's left, right and bottom padding, and its top padding
        // is set to 0.
        view.setPadding(navInsets.left, 0, navInsets.right, i2);
        
        // Returns the insets unchanged rather than consumed.
        return insetsHolder;
    }

    @Override
    public void onAlarm() {
        ((AppsCustomizePagedView) this.target).completeDragExit();
    }

    @Override
    public void onComplete() {
        ((Launcher) this.target).onSearchRequested();
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetHolder) {
        // Swaps the two entries in selectedInfos and notifies the adapter. It then rebuilds select
        // from the new order so both lists share one sequence, and always reports the move as
        // handled.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int bindingAdapterPosition2 = targetHolder.getBindingAdapterPosition();
        IOSSelectUsedAppsActivity iOSSelectUsedAppsActivity = (IOSSelectUsedAppsActivity) this.target;
        ArrayList<AppInfo> selectedInfos = iOSSelectUsedAppsActivity.selectedInfos;
        Collections.swap(selectedInfos, bindingAdapterPosition, bindingAdapterPosition2);
        iOSSelectUsedAppsActivity.selectedAdapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
        iOSSelectUsedAppsActivity.select.clear();
        Iterator<AppInfo> it = selectedInfos.iterator();
        while (it.hasNext()) {
            ItemInfo info = it.next();
            iOSSelectUsedAppsActivity.select.add(info.componentName);
        }
        return true;
    }

}
