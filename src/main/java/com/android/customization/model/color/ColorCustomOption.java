package com.android.customization.model.color;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour option of an icon pack, read with Gson from the pack's config: its foreground and
 * background colours, the pack it belongs to, its group tag and the options split from it.
 */
@Keep
public class ColorCustomOption extends ColorOption {
    private String tag;
    private String iconpack_name;
    private ArrayList<ColorCustomInfo> foregroundColors = new ArrayList<>();
    private ArrayList<ColorCustomInfo> backgroundColors = new ArrayList<>();
    private List<ColorCustomOption> colorOptionsChilds;

    public String getTag() {
        return tag;
    }

    public String getIconpack_name() {
        return iconpack_name;
    }

    public void setIconpack_name(String iconpackName) {
        this.iconpack_name = iconpackName;
    }

    public ArrayList<ColorCustomInfo> getForegroundColors() {
        return foregroundColors;
    }

    public ArrayList<ColorCustomInfo> getBackgroundColors() {
        return backgroundColors;
    }

    public List<ColorCustomOption> getColorOptionsChilds() {
        return colorOptionsChilds;
    }

    public void setColorOptionsChilds(List<ColorCustomOption> childs) {
        this.colorOptionsChilds = childs;
    }

    /**
     * One colour entry: its kind ("color_source" for a colour taken from the source, else a
     * fixed colour) and its ARGB colours, the first being the main one.
     */
    @Keep
    public static class ColorCustomInfo {
        private String type;
        private ArrayList<Integer> colors = new ArrayList<>();

        public String getType() {
            return type;
        }

        public ArrayList<Integer> getColors() {
            return colors;
        }
    }
}
