/*
 * Holds one photo layer's settings read from JSON and picks its tint. readConfig fills the file
 * path, the parallax index and an optional parsed filter colour. updateFilterColor blends a start
 * and an end colour in HSV and stores the blend in mixedColor. It then sets filterColor to the
 * start colour, the blend, a full-brightness version of the blend, or the end colour, chosen by
 * parallaxIndex.
 */
package com.tortadex.photo;

import android.graphics.Color;
import android.text.TextUtils;

import com.tortadex.BaseConfigItem;

import org.json.JSONObject;

import unnamed.ActionNameBuilder;

public class PhotoItem
        extends BaseConfigItem {
    public String filePath;
    public int parallaxIndex;
    public int filterColor;
    public int mixedColor;

    /**
     * A colour of 0 counts as unset and is replaced by a random HSV colour. A replaced start
     * colour gets saturation 0.1–0.5 and value 0.6–0.9; a replaced end colour gets saturation and
     * value 0.5–1.
     */
    public final void updateFilterColor(int startColor, int endColor) {
        if (startColor == 0) {
            startColor = Color.HSVToColor(new float[]{(float) (Math.random() * 360.0), (float) (Math.random() * 0.4 + 0.1),
                    (float) (Math.random() * 0.30000000000000004 + 0.6)});
        }
        if (endColor == 0) {
            endColor = Color.HSVToColor(new float[]{(float) (Math.random() * 360.0), (float) (Math.random() * 0.5 + 0.5),
                    (float) (Math.random() * 0.5 + 0.5)});
        }
        // The blend position is random in 0.2–0.8, so the mix never lands exactly on either end
        // colour.
        float fraction = (float) (Math.random() * 0.6000000238418579 + 0.20000000298023224);
        float[] startHsv = new float[3];
        float[] endHsv = new float[3];
        Color.colorToHSV(startColor, startHsv);
        Color.colorToHSV(endColor, endHsv);
        float hueDelta = endHsv[0] - startHsv[0];
        // interpolate the hue the short way around the colour circle
        if (Math.abs(hueDelta) > 180.0f) {
            // Example: start hue 350 and end hue 10 give a delta of -340, so the end becomes 370.
            // At fraction 0.5 the hue is 360, and the modulo below brings it back to 0.
            if (hueDelta > 0.0f) {
                startHsv[0] += 360.0f;
            } else {
                endHsv[0] += 360.0f;
            }
        }
        float startHue = startHsv[0];
        float hue = ((endHsv[0] - startHue) * fraction + startHue) % 360.0f;
        float startSaturation = startHsv[1];
        float saturation = ActionNameBuilder.interpolate(endHsv[1], startSaturation, fraction, startSaturation);
        float startValue = startHsv[2];
        int mixed = this.mixedColor = Color.HSVToColor(new float[]{hue, saturation,
                ActionNameBuilder.interpolate(endHsv[2], startValue, fraction, startValue)});
        float[] brightHsv = new float[3];
        Color.colorToHSV(mixed, brightHsv);
        // This keeps the hue of the mix but sets saturation and value to full.
        brightHsv[2] = 1.0f;
        brightHsv[1] = 1.0f;
        int brightColor = Color.HSVToColor(brightHsv);
        int index = this.parallaxIndex;
        // Indexes other than 1–5, including the config default 0, leave filterColor unchanged.
        if (index == 1) {
            this.filterColor = startColor;
        } else if (index == 2) {
            this.filterColor = this.mixedColor;
        } else if (index == 3) {
            this.filterColor = brightColor;
        } else if (index == 4) {
            this.filterColor = this.mixedColor;
        } else if (index == 5) {
            this.filterColor = endColor;
        }
        Color.colorToHSV(this.filterColor, brightHsv);
    }

    @Override
    public void readConfig(JSONObject jSONObject) {
        super.readConfig(jSONObject);
        this.filePath = jSONObject.optString("file_path");
        String string2 = jSONObject.optString("color_filter", "#00000000");
        this.parallaxIndex = jSONObject.optInt("photo_parallax_index", 0);
        // An empty color_filter, or one that Color.parseColor rejects, keeps the previous
        // filterColor.
        if (!TextUtils.isEmpty((CharSequence)string2)) {
            try {
                this.filterColor = Color.parseColor((String)string2);
            }
            catch (Exception exception) {
            }
        }
    }
}
