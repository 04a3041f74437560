package com.model.creative.launcher.gmail;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.SuperFolderBgItem;

/**
 * Static helpers of the launcher. The super-folder getters read what FolderSuperConfigActivity
 * stores, per folder id, in its own preference file.
 */
public class GmailContract$Labels {

    /** Whether a swipe up opens the super folder; off until chosen. */
    public static boolean isSuperFolderSwipeOpenGesture(Context context, int folderId) {
        return superFolderPrefs(context).getBoolean(
                FolderSuperConfigActivity.SUPER_FOLDER_SWIPE_GESTURE + "_" + folderId, false);
    }

    /** The background chosen for the super folder, or null when none was chosen. */
    public static SuperFolderBgItem getSuperFolderBgItem(Context context, int folderId) {
        String json = superFolderPrefs(context).getString(
                FolderSuperConfigActivity.SUPER_FOLDER_BG + "_" + folderId, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, SuperFolderBgItem.class);
    }

    private static SharedPreferences superFolderPrefs(Context context) {
        return context.getSharedPreferences(FolderSuperConfigActivity.SUPER_FOLDER_PREF_NAME, Context.MODE_PRIVATE);
    }
}
