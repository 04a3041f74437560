package ads_mobile_sdk;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/*
 * Stand-in (stubs/) for a native ad's image inside the mobile ads SDK, which is not part of this
 * build: the picture, its address, scale and size, as given.
 */
public final class bd1 {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public bd1(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
