package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts a stacked picture of the main clock on its icon (TaskRunnable3's default): kind 0 the clock
 * face on the first icon, kind 1 the analog clock on the second.
 */
public final class ComposeBitmapTask implements Runnable {
    private final ImageHolder holder;
    private final Bitmap bitmap;
    private final int kind;

    public ComposeBitmapTask(ImageHolder holder, Bitmap bitmap, int kind) {
        this.holder = holder;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageView icon = this.kind == 0 ? this.holder.primaryIcon : this.holder.secondaryIcon;
        if (icon != null) {
            icon.setColorFilter(null);
            icon.setImageBitmap(this.bitmap);
        }
    }
}
