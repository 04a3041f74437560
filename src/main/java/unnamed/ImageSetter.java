package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Shows a bitmap in an image view, posted to the view (BackgroundTask kind 3, with kind 1). */
public final class ImageSetter implements Runnable {
    public final ImageView imageView;
    public final Bitmap bitmap;
    public final int kind;

    public ImageSetter(ImageView imageView, Bitmap bitmap, int kind) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.imageView.setImageBitmap(this.bitmap);
    }
}
