package com.liblauncher.freestyle.util;

import com.model.creative.launcher.util.ComponentKey;

/** An app a free-style widget shows: its slot in the widget and the app. */
public final class FreeStyleAppInfo {
    /** The slot. */
    public int a;
    /** The app. */
    public final ComponentKey b;

    public FreeStyleAppInfo(int slot, ComponentKey app) {
        this.a = slot;
        this.b = app;
    }
}
