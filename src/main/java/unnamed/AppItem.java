package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;

/** An app offered in a list to pick from: its name, package, activity and icon, and whether it is ticked. */
public final class AppItem {
    public final String appName;
    public final String packageName;
    public final ComponentName component;
    public Bitmap icon;
    public boolean selected;

    public AppItem(String appName, ComponentName component) {
        this.appName = appName;
        this.packageName = component.getPackageName();
        this.component = component;
    }
}
