package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The colours of a colour-adapted icon set: a seed colour and style, the background colours of
 * the icons and the foreground colours that contrast with them.
 */
public class IconColorScheme {
    public final int seed;
    public final boolean darkTheme;
    public final SchemeVariant style;
    private final ArrayList<ColorCustomOption.ColorCustomInfo> fgColors = new ArrayList<>();
    private final ArrayList<ColorCustomOption.ColorCustomInfo> bgColors = new ArrayList<>();

    public IconColorScheme(int seed, boolean darkTheme, SchemeVariant style) {
        this.seed = seed;
        this.darkTheme = darkTheme;
        this.style = style;
    }

    public ArrayList<ColorCustomOption.ColorCustomInfo> getFgColors() {
        return fgColors;
    }

    public ArrayList<ColorCustomOption.ColorCustomInfo> getBgColors() {
        return bgColors;
    }

    /** All colours of the scheme, the background colours first. */
    public List<ColorCustomOption.ColorCustomInfo> getColorInfos() {
        ArrayList<ColorCustomOption.ColorCustomInfo> infos = new ArrayList<>(bgColors);
        infos.addAll(fgColors);
        return infos;
    }
}
