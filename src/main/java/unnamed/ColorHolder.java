package unnamed;

import android.view.View;

/** One colour cell of the breath light screen: its swatch, the screen's colours and its slot. */
public class ColorHolder {
    public final Object activity;
    public final View preview;
    public final Object colors;
    public final int index;

    public ColorHolder(Object activity, View preview, Object colors, int index) {
        this.activity = activity;
        this.preview = preview;
        this.colors = colors;
        this.index = index;
    }
}
