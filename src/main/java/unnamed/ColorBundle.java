package unnamed;

import com.android.customization.model.color.ColorOption;

import java.util.Map;

/** A preset colour bundle of the style picker: its title, theme overlays and swatch colours. */
public final class ColorBundle extends ColorOption {
    public final String title;
    public final Map<String, String> overlays;
    public final OptionPreviewColors previewColors;

    /** The seed is the overlays' system palette ("RRGGBB"). */
    public ColorBundle(String title, Map<String, String> overlays, SchemeVariant style, int index, OptionPreviewColors previewColors) {
        super(Integer.parseInt(overlays.get("android.theme.customization.system_palette"), 16), "preset", index);
        this.title = title;
        this.overlays = overlays;
        this.style = style;
        this.previewColors = previewColors;
    }
}
