/*
 * Item filter that picks items whose component belongs to one of a given set of package names, and
 * records each match as it goes.
 */
package com.model.creative.launcher;

import android.content.ComponentName;

import java.util.HashSet;

final class Workspace$23 implements LauncherModel$ItemInfoFilter {
    final /* synthetic */ HashSet packageNames;
    final /* synthetic */ HashSet components;

    public Workspace$23(HashSet hashSet, HashSet hashSet2) {
        this.packageNames = hashSet;
        this.components = hashSet2;
    }

    @Override
    public final boolean filterItem(FolderInfo folderInfo, ItemInfo itemInfo, ComponentName componentName) {
        // Matching is by package name only. Each matching component is added to the shared
        // components set as a side effect, and a component that is already present is stored once
        // because the collection is a HashSet.
        if (this.packageNames.contains(componentName.getPackageName())) {
            this.components.add(componentName);
            return true;
        }
        return false;
    }
}
