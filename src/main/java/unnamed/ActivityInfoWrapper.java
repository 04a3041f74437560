package unnamed;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

/** An activity that an intent resolves to (AppResolveInfo): its component, label and icon. */
public abstract class ActivityInfoWrapper {
    public abstract ComponentName getComponentName();

    public abstract CharSequence getLabel();

    /** The icon at the screen density given (a DisplayMetrics density dpi). */
    public abstract Drawable getIcon(int density);
}
