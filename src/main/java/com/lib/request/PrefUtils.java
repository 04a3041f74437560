package com.lib.request;

import android.content.Context;

import java.io.File;

/** Where the store keeps what it downloads. */
public final class PrefUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The folder of a downloaded store widget: widgets/type/name under the app's files. */
        public File getWidgetDir(Context context, String widgetType, String widgetName) {
            return new File(new File(new File(context.getFilesDir(), "widgets"), widgetType), widgetName);
        }

        /** A downloaded item's folder: its kind's folder under the app's files, then its name. */
        public File f(Context context, String kind, String name) {
            return new File(new File(context.getFilesDir(), kind), name);
        }
    }
}
