package com.android.customization.model.color;

import com.google.android.material.color.utilities.Hct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import unnamed.IconColorScheme;
import unnamed.SchemeVariant;

/**
 * A colour scheme of the picker's colour section: its seed colour, where the seed comes from
 * ("wallpaper", "preset" or "custom"), its place in that list and its style. Applied, it is kept
 * as the icons' colour scheme: the background and foreground colours of the style's palette.
 */
public class ColorOption {
    private transient int seedColor;
    private transient String source;
    private transient int index;
    protected transient SchemeVariant style = SchemeVariant.VIBRANT;
    /** The light and dark schemes of a preset bundle (ThemeCoroutine kind 2). */
    public transient IconColorScheme mLightColorScheme;
    public transient IconColorScheme mDarkColorScheme;

    public ColorOption() {
    }

    public ColorOption(int seedColor, String source, int index) {
        this.seedColor = seedColor;
        this.source = source;
        this.index = index;
    }

    public int getSeedColor() {
        return seedColor;
    }

    public String getSource() {
        return source;
    }

    public int getIndex() {
        return index;
    }

    public SchemeVariant getStyle() {
        return style;
    }

    /**
     * The scheme's colours as the icon cache reads them: "bg", a light shade of the seed's
     * accent palette, and "fg", a dark shade of it and of the second accent palette.
     */
    public JSONObject getJsonPackages(boolean apply) throws JSONException {
        Hct hct = Hct.fromInt(seedColor | 0xff000000);
        List<Integer> accent1 = style.palettes.accent1.shades(hct);
        List<Integer> accent2 = style.palettes.accent2.shades(hct);
        JSONObject json = new JSONObject();
        json.put("bg", colors(accent1.get(2)).toString());
        json.put("fg", colors(accent1.get(9), accent2.get(9)).toString());
        return json;
    }

    /** The colours as a list of colour entries, one colour each. */
    private static JSONArray colors(int... colors) throws JSONException {
        JSONArray infos = new JSONArray();
        for (int color : colors) {
            infos.put(new JSONObject().put("colors", new JSONArray().put(color)));
        }
        return infos;
    }
}
