/*
 * Static helper that drops GIF pictures from a list by their path suffix.
 */
package unnamed;

import android.content.Context;

import com.gallery.imageselector.entry.Image;

import java.util.ArrayList;

/** Filters listed pictures by file type. */
public final class ImageFilterUtils {
    private ImageFilterUtils() {
    }

    /** The pictures, without the GIFs unless keepGif. */
    public static ArrayList filterGifFile(Context context, ArrayList images, boolean keepGif) {
        if (keepGif) {
            // Returns the same list instance, not a copy.
            return images;
        }
        ArrayList result = new ArrayList();
        for (Object o : images) {
            Image image = (Image) o;
            // The suffix check ignores case, so a.GIF is dropped. Images with no path are kept.
            if (image.path == null || !image.path.toLowerCase().endsWith(".gif")) {
                result.add(image);
            }
        }
        return result;
    }
}
