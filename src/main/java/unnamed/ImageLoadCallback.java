package unnamed;

import com.gallery.imageselector.ImageSelectorActivity;

/** Hears that the image selector's pictures are listed (TaskRunnable2 kind 10). */
public final class ImageLoadCallback {
    public final ImageSelectorActivity activity;

    public ImageLoadCallback(ImageSelectorActivity activity) {
        this.activity = activity;
    }
}
