package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An app as listed by the search and control-center screens.
 */
public final class AppInfo2 {
    public Intent intent;
    public CharSequence label;
    public Drawable icon;
}
