package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityManager;

import com.welrovan.theme.store.ThemeSearchMainActivity;

public final class ListUtils {
    /** The application's components, set once at start. */
    public static AppComponents components;
    /** The folder of the store's themes: {@code <storage>/.ThemePlay/}. */
    public static String themeDir;
    /** The file in a theme's folder that holds the home-screen layout it brings (LauncherResetConfigLoader). */
    public static String configKey = "launcher_config.json";
    private static final ListUtils DEFAULT = new ListUtils();

    /** The shared instance; forContext gives a context's accessibility manager. */
    public static java.util.List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    public static ListUtils getDefault() {
        return DEFAULT;
    }

    public AccessibilityManager forContext(Context context) {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Opens the store's search screen on its tab: "theme" searches themes, others wallpapers. */
    public static void openSearch(Activity activity, String tab) {
        activity.startActivity(new Intent(activity, ThemeSearchMainActivity.class).putExtra("tab", tab));
    }

    /** The application's components (set at start). */
    public static AppComponents getComponents() {
        return components;
    }

    public static boolean isEmpty(java.util.Collection list) {
        return list == null || list.isEmpty();
    }

    public static boolean isMapNotEmpty(java.util.Map map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isNotEmpty(java.util.Collection list) {
        return !isEmpty(list);
    }

    /** The n-th element from the end: 1 gives the last. */
    public static Object getFromEnd(int n, java.util.ArrayList list) {
        return list.get(list.size() - n);
    }

    /** True when a file or folder is at the path. */
    public static boolean fileExists(String path) {
        return new java.io.File(path).exists();
    }
}
