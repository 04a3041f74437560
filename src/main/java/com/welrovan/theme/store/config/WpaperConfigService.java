package com.welrovan.theme.store.config;

import android.content.Context;

/** The wallpapers of the store's catalogue, which ThemeConfigService reads. */
public final class WpaperConfigService {
    public static int sVersion;

    private WpaperConfigService() {
    }

    public static void start(Context context) {
        ThemeConfigService.start(context);
    }

    public static void h(Context context) {
        start(context);
    }
}
