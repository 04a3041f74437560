package com.android.customization.model.color;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;

import com.google.android.material.color.utilities.Hct;

import java.util.ArrayList;
import java.util.List;

import unnamed.IconColorScheme;

/**
 * The style picker's preset colour bundles, read from the resources of a package: its
 * "color_bundles" array names them, "bundle_name_X" titles them, "color_primary_X" ("#rrggbb")
 * seeds them. ThemeCoroutine kind 2 builds the options into {@link #colorBundles}.
 */
public final class ColorOptionProvider {
    public final Context context;
    public final String packageName;
    public final Resources resources;
    public List colorBundles = new ArrayList();

    public ColorOptionProvider(Context context, String packageName) throws PackageManager.NameNotFoundException {
        this.context = context;
        this.packageName = packageName;
        this.resources = context.getPackageManager().getResourcesForApplication(packageName);
    }

    /** The bundle's seed colour; 0 (the default seed) when the package doesn't give one. */
    public int getSeedColor(String bundle) {
        int id = this.resources.getIdentifier("color_primary_" + bundle, "string", this.packageName);
        try {
            return id == 0 ? 0 : Color.parseColor(this.resources.getString(id));
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * The two swatch colours of a scheme: the primary and secondary accents, the 600 shades in a
     * light scheme, the 200 shades in a dark one.
     */
    public static int[] previewColorsOf(ColorOptionProvider provider, IconColorScheme scheme, int seed) {
        Hct source = Hct.fromInt(seed | 0xff000000);
        int shade = scheme.darkTheme ? 3 : 7;
        return new int[]{scheme.style.palettes.accent1.shades(source).get(shade),
                scheme.style.palettes.accent2.shades(source).get(shade)};
    }
}
