package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An app or shortcut icon on the desktop, in the dock or in a folder, started by its intent.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    /** The icon drawn at the launcher's icon size. */
    public Bitmap mIcon;
    public Intent.ShortcutIconResource iconResource;
    /** Set when the user gave the shortcut an icon of their own, which icon themes leave alone. */
    public boolean customIcon;

    public ShortcutInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT;
    }

    /** The icon that starts the app's activity, with the label and icon the cache holds. */
    public ShortcutInfo(ComponentName componentName, IconCache iconCache) {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
        this.componentName = componentName;
        intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        title = iconCache.getTitle(componentName);
        mIcon = iconCache.getIcon(componentName);
    }

    /** A copy of the item (intent, title, icon, span) that is not yet in launcher.db. */
    public ShortcutInfo(android.content.Context context, ShortcutInfo info) {
        itemType = info.itemType;
        componentName = info.componentName;
        intent = info.intent == null ? null : new Intent(info.intent);
        title = info.title;
        mIcon = info.mIcon;
        iconResource = info.iconResource;
        spanX = info.spanX;
        spanY = info.spanY;
        user = info.user;
        firstInstallTime = info.firstInstallTime;
    }

    /** The icon, or the cache's icon of its component when it has none of its own. */
    public Bitmap getIcon(IconCache iconCache) {
        if (mIcon == null && intent != null && intent.getComponent() != null) {
            mIcon = iconCache.getIcon(intent.getComponent());
        }
        return mIcon;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    public Bitmap getIcon() {
        return mIcon;
    }

    /** The class name of the intent's component, or "" when it names none. */
    public String getClassName() {
        return intent != null && intent.getComponent() != null
                ? intent.getComponent().getClassName() : "";
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("title", title != null ? title.toString() : null);
        values.put("intent", intent != null ? intent.toUri(0) : null);
        if (mIcon != null) {
            values.put("icon", flattenBitmap(mIcon));
        }
    }
}
