package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/** What a store preview shows while its picture loads: a plain light grey. */
public final class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(Context context) {
        super(0xffe0e0e0);
    }
}
