package unnamed;

import com.iconlib.edit.studio.bean.Background;

/** The icon studio's background shape panel: the background its sliders edit. */
public class BackgroundEditor {
    private final Background background = new Background();

    public Background getBackground() {
        return this.background;
    }
}
