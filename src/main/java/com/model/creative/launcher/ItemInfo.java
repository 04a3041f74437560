package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

import com.model.creative.launcher.compat.UserHandleCompat;

import java.io.ByteArrayOutputStream;

/**
 * One item of the home screen as stored in the favorites table: where it sits (container, screen,
 * cell) and how many cells it spans.
 */
public class ItemInfo {
    public static final int NO_ID = -1;

    public long id = NO_ID;
    /** One of the LauncherSettings.Favorites.ITEM_TYPE_* values. */
    public int itemType;
    /** CONTAINER_DESKTOP, CONTAINER_HOTSEAT or the id of the folder holding the item. */
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    /** Dock page of an item in the dock, decoded from its screen id. */
    public int mCurrentHotseatPageId;
    public boolean requiresDbUpdate = false;
    public CharSequence title;
    public ComponentName componentName;
    public long firstInstallTime;
    public UserHandleCompat user;

    public ItemInfo() {
        user = UserHandleCompat.myUserHandle();
    }

    public Intent getIntent() {
        return null;
    }

    /** The package of the intent's component, else of the intent itself; "" when neither. */
    /** The app this item starts, with its user: its component, else its intent's. */
    public com.model.creative.launcher.util.ComponentKey toComponentKey() {
        ComponentName component = componentName;
        if (component == null && getIntent() != null) {
            component = getIntent().getComponent();
        }
        return new com.model.creative.launcher.util.ComponentKey(component, user);
    }

    public static String getPackageName(Intent intent) {
        if (intent != null) {
            String packageName = intent.getPackage();
            if (packageName == null && intent.getComponent() != null) {
                packageName = intent.getComponent().getPackageName();
            }
            if (packageName != null) {
                return packageName;
            }
        }
        return "";
    }

    /** The PNG bytes of the bitmap for the icon column, or null when it can't be written. */
    public static byte[] flattenBitmap(Bitmap bitmap) {
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes the position columns of this item. */
    void onAddToDatabase(ContentValues values) {
        values.put("itemType", itemType);
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + " type=" + itemType + " container="
                + container + " screen=" + screenId + " cellX=" + cellX + " cellY=" + cellY
                + " spanX=" + spanX + " spanY=" + spanY + " title=" + title + ")";
    }
}
