package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

/** Puts pictures on views. */
public final class BaseRenderer2 {
    private BaseRenderer2() {
    }

    public static void applyBitmap(Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }

    /** The picture as the view's background, stretched over it. */
    public static void applyBackground(Bitmap bitmap, View view) {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }
}
