/*
 * Holds a colour scheme made of a seed, five tonal int arrays, and foreground and background lists
 * of ColorCustomOption.ColorCustomInfo. These are exposed through getters and rendered as
 * JSON-shaped text by toString. The fields start as empty arrays and empty lists, with a seed of
 * 0.
 */
package com.android.wallpaper.util;

import androidx.annotation.Keep;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;

import kotlin.text.StringsKt;


@Keep
public final class ColorSubScheme {
    private final int[] accent1 = new int[0];
    private final int[] accent2 = new int[0];
    private final int[] accent3 = new int[0];
    private final int[] neutral1 = new int[0];
    private final int[] neutral2 = new int[0];
    private final ArrayList<ColorCustomOption.ColorCustomInfo> fgColors = new ArrayList<>();
    private final ArrayList<ColorCustomOption.ColorCustomInfo> bgColors = new ArrayList<>();
    private int seed;

    /**
     * The getters hand out the stored arrays and lists themselves, not copies, so a caller's
     * changes to their contents show up in this object and in toString.
     */
    public final int[] getAccent1() {
        return this.accent1;
    }

    public final int[] getAccent2() {
        return this.accent2;
    }

    public final int[] getAccent3() {
        return this.accent3;
    }

    public final ArrayList<ColorCustomOption.ColorCustomInfo> getBgColors() {
        return this.bgColors;
    }

    public final ArrayList<ColorCustomOption.ColorCustomInfo> getFgColors() {
        return this.fgColors;
    }

    public final int[] getNeutral1() {
        return this.neutral1;
    }

    public final int[] getNeutral2() {
        return this.neutral2;
    }

    public final int getSeed() {
        return this.seed;
    }

    /**
     * Each int array is joined with ", " between elements, so {1, 2} gives [1, 2] and an empty
     * array gives []. The two lists use ArrayList.toString, which brackets them and prints each
     * element's own toString.
     */
    @Override
    public String toString() {
        int seed = this.seed;
        int[] accent1 = this.accent1;
        StringBuilder accent1Builder = new StringBuilder();
        accent1Builder.append("");
        int accent1Count = 0;
        for (int value : accent1) {
            accent1Count++;
            // The counter puts the separator before every element except the first.
            if (accent1Count > 1) {
                accent1Builder.append(", ");
            }
            accent1Builder.append(value);
        }
        accent1Builder.append("");
        String accent1Text = accent1Builder.toString();
        int[] accent2 = this.accent2;
        StringBuilder accent2Builder = new StringBuilder();
        accent2Builder.append("");
        int accent2Count = 0;
        for (int value : accent2) {
            accent2Count++;
            if (accent2Count > 1) {
                accent2Builder.append(", ");
            }
            accent2Builder.append(value);
        }
        accent2Builder.append("");
        String accent2Text = accent2Builder.toString();
        int[] accent3 = this.accent3;
        StringBuilder accent3Builder = new StringBuilder();
        accent3Builder.append("");
        int accent3Count = 0;
        for (int value : accent3) {
            accent3Count++;
            if (accent3Count > 1) {
                accent3Builder.append(", ");
            }
            accent3Builder.append(value);
        }
        accent3Builder.append("");
        String accent3Text = accent3Builder.toString();
        int[] neutral1 = this.neutral1;
        StringBuilder neutral1Builder = new StringBuilder();
        neutral1Builder.append("");
        int neutral1Count = 0;
        for (int value : neutral1) {
            neutral1Count++;
            if (neutral1Count > 1) {
                neutral1Builder.append(", ");
            }
            neutral1Builder.append(value);
        }
        neutral1Builder.append("");
        String neutral1Text = neutral1Builder.toString();
        int[] neutral2 = this.neutral2;
        StringBuilder neutral2Builder = new StringBuilder();
        neutral2Builder.append("");
        int neutral2Count = 0;
        for (int value : neutral2) {
            neutral2Count++;
            if (neutral2Count > 1) {
                neutral2Builder.append(", ");
            }
            neutral2Builder.append(value);
        }
        neutral2Builder.append("");
        String neutral2Text = neutral2Builder.toString();

        // trimIndent removes the common indent of the non-blank lines and drops a blank first or
        // last line. Here the "{" line has no indent, so the common indent is zero. The inner
        // lines keep their leading spaces and only the trailing blank line is dropped.
        return StringsKt.trimIndent("{\n                \"seed\":" + seed + ",\n                \"accent1\":[" + accent1Text + "],\n                \"accent2\":[" + accent2Text + "],\n                \"accent3\":[" + accent3Text + "],\n                \"neutral1\":[" + neutral1Text + "],\n                \"neutral2\":[" + neutral2Text + "],\n                \"fgColors\":" + this.fgColors + ",\n                \"bgColors\":" + this.bgColors + "\n            }\n        ");
    }
}
