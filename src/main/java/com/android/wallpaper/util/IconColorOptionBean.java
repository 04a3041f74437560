package com.android.wallpaper.util;

import androidx.annotation.Keep;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;

/**
 * A colour option's whole JSON: its id, the icon pack it colours, how its colours are split into
 * options (pre_method) and its icon colours.
 */
@Keep
public final class IconColorOptionBean {
    private String id;
    private String iconpack_name;
    private String pre_method;
    private ArrayList<ColorCustomOption> icon_colors = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getIconpack_name() {
        return iconpack_name;
    }

    public String getPre_method() {
        return pre_method;
    }

    public ArrayList<ColorCustomOption> getIcon_colors() {
        return icon_colors;
    }
}
