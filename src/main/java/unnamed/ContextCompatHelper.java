package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Small helpers over the Context APIs that changed across releases.
 */
public final class ContextCompatHelper {

    /**
     * The icon size, in pixels, of each grid style's slot (AppGridAdapter3.getIconSize reads slots
     * 0 to 23). The one size the code gives is its variant 10's 129 px, so every slot holds it.
     */
    public static final int[] iconSizes = new int[24];

    static {
        java.util.Arrays.fill(iconSizes, 129);
    }

    /**
     * Registers a receiver on every release; flags must hold 2 (exported) or 4 (not exported),
     * which releases before 13 ignore.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Forgets what a removed free-style widget kept: its keys ("<id>free_style_...") in the
     * free-style preferences.
     */
    public static void onWidgetDeleted(Context context, int widgetId) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("free_style_share_pre", 4);
        android.content.SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(widgetId + "free_style_")) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /** Keeps the JSON of a free-style widget's template ("" for none) under "<id>free_style_shape_template". */
    public static void saveShapeTemplate(Context context, int styleId, String json) {
        context.getSharedPreferences("free_style_share_pre", 4).edit()
                .putString(styleId + "free_style_shape_template", json).commit();
    }

    /**
     * Keeps the apps picked for a free-style widget, each in its slot (the slots in order), as the
     * widget keeps them: "<slot>:<component>;..." under "<id>free_style_apps".
     */
    public static void saveSelectedIcons(Context context, int styleId, java.util.ArrayList<android.content.ComponentName> icons) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < icons.size(); i++) {
            names.append(i).append(':').append(icons.get(i).flattenToString()).append(';');
        }
        context.getSharedPreferences("free_style_share_pre", 4).edit()
                .putString(styleId + "free_style_apps", names.toString()).commit();
    }
}
