package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/** A shape layer's look in the icon studio: its fill colour and width. */
public class ShapeInfo {
    private ColorInfo fill;
    /** The shape's width, a fraction of the icon's size (a slider's percentage / 100). */
    private float width;

    public final ColorInfo getFill() {
        return this.fill;
    }

    public final void setWidth(float width) {
        this.width = width;
    }
}
