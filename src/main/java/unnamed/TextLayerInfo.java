package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/** A text layer's look in the icon studio: its fill colour, rotation and scale (the sliders'). */
public class TextLayerInfo {
    private final ColorInfo fill = new ColorInfo();
    private float rotation;
    private float scale = 1.0f;

    public final ColorInfo getFill() {
        return this.fill;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }
}
