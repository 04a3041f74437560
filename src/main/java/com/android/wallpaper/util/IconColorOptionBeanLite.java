package com.android.wallpaper.util;

import androidx.annotation.Keep;

/** A colour option of the adapter list by its id; its whole JSON is read apart (IconPackLoader.loadSubJson). */
@Keep
public final class IconColorOptionBeanLite {
    private String id;

    public String getId() {
        return id;
    }
}
