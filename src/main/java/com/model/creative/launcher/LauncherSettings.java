package com.model.creative.launcher;

import android.net.Uri;

/**
 * Content URIs and column constants of the launcher.db tables served by LauncherProvider.
 */
public final class LauncherSettings {
    public static final String AUTHORITY = "com.model.creative.launcher.settings";

    /** The favorites table: every item on the desktop, in the dock and in folders. */
    public static final class Favorites {
        public static Uri CONTENT_URI;
        /** Writes through this URI notify no observers. */
        public static Uri CONTENT_URI_NO_NOTIFICATION;

        public static final int CONTAINER_DESKTOP = -100;
        public static final int CONTAINER_HOTSEAT = -101;

        public static final int ITEM_TYPE_APPLICATION = 0;
        public static final int ITEM_TYPE_SHORTCUT = 1;
        public static final int ITEM_TYPE_FOLDER = 2;
        public static final int ITEM_TYPE_APPWIDGET = 4;
        public static final int ITEM_TYPE_CUSTOM_APPWIDGET = 5;

        /** Builds the URIs; safe to call more than once. */
        public static void init() {
            CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES
                    + "?notify=true");
            CONTENT_URI_NO_NOTIFICATION = Uri.parse("content://" + AUTHORITY + "/"
                    + LauncherProvider.TABLE_FAVORITES + "?notify=false");
        }

        /** The URI of the favorite with the given id, notifying observers on change. */
        public static Uri getContentUri(long id) {
            return Uri.parse("content://" + AUTHORITY + "/" + LauncherProvider.TABLE_FAVORITES + "/"
                    + id + "?notify=true");
        }
    }

    /** The workspaceScreens table: one row per desktop page, ordered by screenRank. */
    public static final class WorkspaceScreens {
        public static Uri CONTENT_URI;

        public static void init() {
            CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/"
                    + LauncherProvider.TABLE_WORKSPACE_SCREENS + "?notify=true");
        }
    }
}
