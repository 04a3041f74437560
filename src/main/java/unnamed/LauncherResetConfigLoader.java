package unnamed;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.google.gson.Gson;
import com.model.creative.launcher.IconCache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The home-screen layout a saved store theme brings (ThemePreviewSuspendLambda kind 0). */
public final class LauncherResetConfigLoader {
    private LauncherResetConfigLoader() {
    }

    /**
     * The theme's file of that name in its folder, a LauncherResetConfig as JSON; a layout without
     * widgets when the theme brings none.
     */
    public static LauncherResetConfig load(String key, String packageName) {
        String name = packageName.startsWith(IconCache.STORE_THEME_PREFIX)
                ? packageName.substring(IconCache.STORE_THEME_PREFIX.length()) : packageName;
        try {
            String json = new String(Files.readAllBytes(new File(ListUtils.themeDir + name, key).toPath()), StandardCharsets.UTF_8);
            LauncherResetConfig config = new Gson().fromJson(json, LauncherResetConfig.class);
            if (config != null && config.getWidgets() != null) {
                return config;
            }
        } catch (IOException | RuntimeException e) {
        }
        return new LauncherResetConfig(new ArrayList<>(), LayoutGravity.TOP_BOTTOM, false, 0, 0L);
    }
}
