package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;

/** An app icon of the shape screen's preview: the icon as it is, and drawn in the chosen shape. */
public final class ShapeIconItem {
    public Bitmap icon;
    public Bitmap shapedIcon;
    public String packageName;
    public ComponentName componentName;
}
