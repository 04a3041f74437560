package unnamed;

import android.graphics.Typeface;

/** Told a typeface once it has loaded (MultiTypeHolder, a text helper). */
public interface Tracker {
    void applyTypeface(Typeface typeface);
}
