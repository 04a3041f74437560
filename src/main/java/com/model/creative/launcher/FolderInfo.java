package com.model.creative.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * A folder on the desktop or in the dock and the shortcuts it holds, in their rank order.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    /** Its hidden apps: left out of contents and of what it shows, their rows stay in it. */
    public final ArrayList<ShortcutInfo> hiddenContents = new ArrayList<>();
    /** True while the folder is shown open over the desktop. */
    public boolean opened;
    /** True while the folder shows its apps expanded on the home screen (FolderExpandLayout). */
    public boolean expandFolder;
    /** The expanded look: 0 icon shape theme, 1 title theme, 3 shape change (quick actions 121, 122, 128). */
    public int expandStyle;
    /** Set when the user gave the folder an icon of their own (quick action 105): bitmapIcon. */
    public boolean customIcon;
    /** The folder's own icon, shown instead of its preview while customIcon is set. */
    public android.graphics.Bitmap bitmapIcon;

    public FolderInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_FOLDER;
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
    }

    public void remove(ShortcutInfo item) {
        contents.remove(item);
    }

    /** The folder's view on the home screen, once one shows this folder. */
    Folder folder;

    /**
     * Takes the app out of the folder; the folder's view drops its icon and the folder icon its
     * preview of it (animate is not used here).
     */
    public void remove(ShortcutInfo item, boolean animate) {
        remove(item);
        if (folder != null) {
            folder.onRemove(item, false);
        }
    }

    /** Stores a new title in the folder's row. */
    public void setTitle(CharSequence title, Context context) {
        this.title = title;
        LauncherModel.updateItemInDatabase(context, this);
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("title", title != null ? title.toString() : null);
        // Its own icon is kept like a shortcut's custom icon: a bitmap (iconType 1) in the icon column.
        if (customIcon && bitmapIcon != null) {
            values.put("iconType", 1);
            values.put("icon", flattenBitmap(bitmapIcon));
        }
    }

    /** The expanded look is kept per folder id in the folder expand preferences. */
    void saveExpand(Context context) {
        context.getSharedPreferences("folder_expand_pref", Context.MODE_PRIVATE).edit()
                .putInt("folder_expand_style_" + id, expandFolder ? expandStyle : -1).apply();
    }

    void loadExpand(Context context) {
        int style = context.getSharedPreferences("folder_expand_pref", Context.MODE_PRIVATE)
                .getInt("folder_expand_style_" + id, -1);
        if (style >= 0) {
            expandFolder = true;
            expandStyle = style;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.model.creative.launcher.prefs", Context.MODE_PRIVATE);
    }

    /** Records the folder id as the toolbox folder. */
    public static void addToolboxFolderKey(Context context, long folderId) {
        prefs(context).edit().putLong("key_toolbox_folder_id", folderId).commit();
    }

    /** Records the folder id as the "most used" folder. */
    public static void addMostUseFolderKey(Context context, long folderId) {
        prefs(context).edit().putLong("key_most_use_folder_id", folderId).commit();
    }

    /** Records the folder id as the classify folder of that title. */
    public static void addClassifyFolderId(Context context, String title, long folderId) {
        prefs(context).edit().putLong("key_classify_folder_id_" + title, folderId).commit();
    }

    /** The "most used" folder, of which the edit-mode strip makes only one. */
    public boolean isMostusefolder;

    /** True when the folder id is the one addMostUseFolderKey recorded. */
    static boolean isMostUseFolder(Context context, long folderId) {
        return prefs(context).getLong("key_most_use_folder_id", -1) == folderId;
    }
}
