package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Puts pictures on views. */
public final class BaseRenderer2 {
    private BaseRenderer2() {
    }

    public static void applyBitmap(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
