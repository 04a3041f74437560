package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/* Stand-in (stubs/) for a native ad's image of the ads SDK, which is not part of this build. */
public interface AdImage {
    Drawable getDrawable();

    Uri getUri();

    double getScale();

    int getWidth();

    int getHeight();
}
