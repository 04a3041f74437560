package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * A launchable activity of an installed app, as the drawer lists it.
 */
public class AppInfo extends ItemInfo {
    public Intent intent;
    public Bitmap iconBitmap;
    /** Marks apps that the drawer shows in a special way (256: the launcher's own entries). */
    public int specialTag;
    /** The icon's main colour as hue, saturation and brightness packed in an int, for sorting by colour. */
    public int colorhsb;

    /**
     * An empty app, for a blank drawer cell or a tool entry of the edit-mode strip, which counts
     * as a shortcut (EditModePagedView tells its tools by that type).
     */
    public AppInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT;
    }

    public AppInfo(ComponentName component, CharSequence label, Bitmap icon, long installTime) {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
        componentName = component;
        title = label;
        iconBitmap = icon;
        firstInstallTime = installTime;
        intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /** A desktop shortcut that starts this app. */
    public ShortcutInfo makeShortcut() {
        ShortcutInfo info = new ShortcutInfo();
        info.itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
        info.title = title;
        info.intent = intent;
        info.mIcon = iconBitmap;
        info.user = user;
        return info;
    }
}
