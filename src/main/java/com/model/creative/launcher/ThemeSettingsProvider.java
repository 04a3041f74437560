package com.model.creative.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The theme settings the style picker writes (content://com.model.creative.launcher.theme/KEY:
 * "color_cfg", "icon_stroke_name", "icon_shape_name", "icon_decorator_name", their "_preview"
 * keys, ...), one value a key, kept in the launcher's preferences. The applied colour schemes, icon
 * stroke and decorations are kept under the names the icon cache reads
 * ("theme_customization_overlay_packages", "theme_icon_stroke", "theme_icon_decorator").
 */
public class ThemeSettingsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The preference a key's value is kept under. */
    private static String prefKey(Uri uri) {
        String key = uri.getLastPathSegment();
        if ("color_cfg".equals(key)) {
            return "theme_customization_overlay_packages";
        }
        if ("icon_decorator_name".equals(key)) {
            return "theme_icon_decorator";
        }
        return "icon_stroke_name".equals(key) ? "theme_icon_stroke" : key;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"name"});
        cursor.addRow(new Object[] {getContext().getSharedPreferences(getContext().getPackageName() + ".prefs",
                Context.MODE_PRIVATE).getString(prefKey(uri), null)});
        return cursor;
    }

    /** Keeps the row's one value ("name", or "string_value" for the colours) for the key: one row. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String value = values.containsKey("name") ? values.getAsString("name") : values.getAsString("string_value");
        getContext().getSharedPreferences(getContext().getPackageName() + ".prefs", Context.MODE_PRIVATE)
                .edit().putString(prefKey(uri), value).commit();
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
