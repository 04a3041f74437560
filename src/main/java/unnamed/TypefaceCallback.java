package unnamed;

import android.graphics.Typeface;

/** Gets a typeface once it is loaded. */
public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
