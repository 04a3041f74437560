/*
 * Holder pairing an app component name with its icon, badge and label.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.Bitmap;

public final class AppIconInfo {
   public ComponentName componentName;
   public Bitmap icon;
   public Bitmap badge;
   public String label;
}
