/*
 * Applies a new folder background colour chosen in a preference. It sets the colour on the
 * folder's expanded layout, stores it under the folder id and refreshes the matching palette
 * entry.
 */
package com.model.creative.launcher;

import android.preference.Preference;

import com.model.creative.launcher.setting.data.SettingData;

import unnamed.PaletteSet;

final class Workspace$25$9 implements Preference.OnPreferenceChangeListener {

    final WorkspaceActionListener owner;
    final FolderIcon folderIcon;

    public Workspace$25$9(WorkspaceActionListener owner, FolderIcon folderIcon) {
        this.owner = owner;
        this.folderIcon = folderIcon;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object object) {
        Workspace workspace = owner.workspace;
        // The new value must be an `Integer`; any other type throws `ClassCastException`.
        int intValue = (Integer) object;
        FolderIcon icon = folderIcon;
        FolderExpandLayout expandLayout = icon.getExpandLayout();
        // Without an expand layout nothing is applied or saved, yet the change is still accepted
        // by returning true.
        if (expandLayout != null) {
            expandLayout.setCustomColor(intValue);
            // The long folder id is narrowed to int for the settings key.
            SettingData.setFolderExpandBgColor(workspace.mLauncher, (int) icon.mFolder.mInfo.id, intValue);
            Launcher mLauncher = workspace.mLauncher;
            ItemInfo mInfo = icon.mInfo;
            // The palette key is built from the item id, for example id 42 gives "folder_bg_42".
            PaletteSet.getInstance(mLauncher).update("folder_expand_pref", "folder_bg_" + mInfo.id);
        }
        return true;
    }
}
