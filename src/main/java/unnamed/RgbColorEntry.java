package unnamed;

import android.view.View;

/** One colour cell of the RGB light screen: its swatch, the screen, and its slot in the colours. */
public class RgbColorEntry {
    public final Object owner;
    public final View colorView;
    public final int index;

    public RgbColorEntry(Object owner, View colorView, int index) {
        this.owner = owner;
        this.colorView = colorView;
        this.index = index;
    }
}
