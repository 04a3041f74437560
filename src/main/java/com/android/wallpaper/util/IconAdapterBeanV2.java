package com.android.wallpaper.util;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon colour adapter list (IconPackLoader.iconJsonUrl), read with Gson: its version and the
 * tags grouping the packs' colour options (DeferredTask kind 3 loads each option).
 */
@Keep
public final class IconAdapterBeanV2 {
    private int version;
    private List<IconAdapterTagLite> tags = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public List<IconAdapterTagLite> getTags() {
        return tags;
    }
}
