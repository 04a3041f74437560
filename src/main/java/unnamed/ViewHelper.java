package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View helpers of the pickers. */
public final class ViewHelper {
    /** Tags kept beside views without holding the views. */
    public static final WeakHashMap<View, Object> tagMap = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
