package com.model.creative.launcher;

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

    public ShortcutInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT;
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
