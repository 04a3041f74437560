package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/** A shape layer's look in the icon studio: its fill colour. */
public class ShapeInfo {
    private ColorInfo fill;

    public final ColorInfo getFill() {
        return this.fill;
    }
}
