/*
 * Item filter that finds items whose component is in a given set and sorts each match into one of
 * two removal collections. Items inside a folder are grouped per folder. Any other item is removed
 * through the view mapped to it in the children map.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import unnamed.StringFormatter;

final class Workspace$24 implements LauncherModel$ItemInfoFilter {
    final /* synthetic */ HashSet componentNames;
    final /* synthetic */ HashMap folderAppsToRemove;
    final /* synthetic */ ArrayList childrenToRemove;
    final /* synthetic */ HashMap children;

    public Workspace$24(HashSet hashSet, HashMap hashMap, ArrayList arrayList, HashMap hashMap2) {
        this.componentNames = hashSet;
        this.folderAppsToRemove = hashMap;
        this.childrenToRemove = arrayList;
        this.children = hashMap2;
    }

    @Override
    public final boolean filterItem(FolderInfo folderInfo, ItemInfo itemInfo, ComponentName componentName) {
        // The folder branch is taken when StringFormatter.isPresent reports the folder. Otherwise
        // the item is treated as a direct workspace child.
        if (StringFormatter.isPresent(folderInfo)) {
            if (this.componentNames.contains(componentName)) {
                ArrayList list;
                // Each folder gets one list, created the first time that folder matches. Later
                // matches append to the same list.
                if (this.folderAppsToRemove.containsKey(folderInfo)) {
                    list = (ArrayList)this.folderAppsToRemove.get(folderInfo);
                } else {
                    list = new ArrayList();
                    this.folderAppsToRemove.put(folderInfo, list);
                }
                // The cast assumes every matching item inside a folder is a ShortcutInfo.
                list.add((ShortcutInfo)itemInfo);
                return true;
            }
        } else if (this.componentNames.contains(componentName)) {
            // The view is looked up by item in the children map, and whatever that lookup returns
            // is queued for removal.
            View v = (View)this.children.get(itemInfo);
            this.childrenToRemove.add(v);
            return true;
        }
        return false;
    }
}
