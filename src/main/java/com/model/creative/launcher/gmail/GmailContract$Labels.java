package com.model.creative.launcher.gmail;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.model.creative.launcher.data.SelfFontBean;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.SuperFolderBgItem;
import com.model.creative.launcher.gesture.RotateGestureDetector;
import com.model.creative.launcher.gesture.ShoveGestureDetector;
import com.model.creative.launcher.icon.CornerConfig;
import com.welrovan.theme.font.model.FontEntry;

/**
 * Base of the desktop's two-finger listeners: answers both the rotate and the shove detector
 * with nothing, so a listener overrides only the callbacks of its own gesture. Also holds static
 * helpers: the super-folder getters read what FolderSuperConfigActivity stores per folder id.
 */
public abstract class GmailContract$Labels implements RotateGestureDetector.OnRotateGestureListener,
        ShoveGestureDetector.OnShoveGestureListener {
    @Override
    public void onRotateBegin(RotateGestureDetector detector) {
    }

    @Override
    public void onRotateEnd(RotateGestureDetector detector) {
    }

    @Override
    public void onShoveBegin(ShoveGestureDetector detector) {
    }

    @Override
    public void onShoveEnd(ShoveGestureDetector detector) {
    }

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

    /**
     * Keeps what a widget placed from the theme store is (WidgetApplier), by its desktop row id, in
     * the widget preferences: its kind (a WidgetType name, what a later widget of the same kind
     * replaces), its type (or a server widget's name) and its category.
     */
    public static void persist(Context context, int rowId, String category, String type,
            String widgetTypeName, boolean serverWidget) {
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit()
                .putString("pref_widget_func_category" + rowId, widgetTypeName)
                .putString("pref_widget_type" + rowId, type == null ? "" : type)
                .putString("pref_widget_category_" + rowId, category == null ? "" : category)
                .commit();
    }

    /** One font of the launcher's font list as the font module's entry; the list's text is its display name. */
    public static FontEntry _access$toFontEntry(SelfFontBean bean) {
        return new FontEntry(bean.mFontName, bean.mFontName, bean.mStyle, bean.mPackageName, bean.mPackagePath,
                bean.mFontPath, bean.mShowStr, null);
    }

    /** A corner of a shape path as its type and strength, e.g. "ROUND,50". */
    public static String flattenToString(CornerConfig corner) {
        return corner.getCornerType() + "," + corner.getStrength();
    }
}
