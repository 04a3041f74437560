package com.welrovan.theme.store.config;

import android.content.Context;

import com.lib.request.Request;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppStateHolder;

/**
 * The store's catalogue ({@link AppStateHolder#configUrl}): its "themes" list with each theme's
 * name, category, previews and package address. It is read from the server once a process, by the
 * first screen that asks, and kept.
 */
public final class ThemeConfigService {
    public static int sVersion;
    private static String config;

    private ThemeConfigService() {
    }

    /** Reads the catalogue in the background, when it is not read yet. */
    public static void start(Context context) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(ThemeConfigService::loadConfig);
        executor.shutdown();
    }

    public static void loadConfig(Context context) {
        start(context);
    }

    public static void l(Context context) {
        start(context);
    }

    /** The catalogue's text, read now (on a worker) when not yet read; null when it can't be read. */
    public static synchronized String loadConfig() {
        if (config == null) {
            try {
                config = new String(Request.fetch(AppStateHolder.configUrl), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
        return config;
    }

    public static String getConfig() {
        return loadConfig();
    }

    public static String getThemeConfig() {
        return loadConfig();
    }

    public static String getConfigJson() {
        return loadConfig();
    }
}
