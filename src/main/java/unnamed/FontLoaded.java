package unnamed;

import java.util.Map;

/** The font store's fonts, a list for each script tag. */
public final class FontLoaded extends FontLoadState {
    public final Map fontsByScript;

    public FontLoaded(Map fontsByScript) {
        this.fontsByScript = fontsByScript;
    }
}
