package com.android.wallpaper.util;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/** A tag of the icon colour adapter list: its name and the colour options under it, by id. */
@Keep
public final class IconAdapterTagLite {
    private String name;
    private List<IconColorOptionBeanLite> color_options = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<IconColorOptionBeanLite> getColorOptions() {
        return color_options;
    }
}
