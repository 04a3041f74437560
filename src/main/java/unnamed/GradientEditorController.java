package unnamed;

import com.iconlib.edit.studio.bean.GradientInfo;

/** The icon studio's gradient editor: holds the gradient that its sliders change (Dispatcher's Listener2). */
public class GradientEditorController {
    private final GradientInfo gradient;

    public GradientEditorController(GradientInfo gradient) {
        this.gradient = gradient;
    }

    public final GradientInfo getGradient() {
        return this.gradient;
    }
}
