/*
 * Wraps a bitmap consumer so that each loaded bitmap is first stored in LayoutBitmapCache.bitmaps
 * under the given key and then passed on. Every kind value behaves the same way. A null bitmap is
 * not cached but is still forwarded, so the delegate is always called.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CacheBitmapCallback implements BitmapConsumer {
    public final int kind;
    public final BitmapConsumer delegate;
    public final LayoutKey key;

    public CacheBitmapCallback(LayoutKey key, BitmapConsumer bitmapConsumer, int i) {
        this.kind = i;
        this.key = key;
        this.delegate = bitmapConsumer;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        int i = this.kind;
        BitmapConsumer bitmapConsumer = this.delegate;
        LayoutKey layoutKey = this.key;
        switch (i) {
            case 0:
                if (bitmap != null) {
                    LayoutBitmapCache.bitmaps.put(layoutKey, bitmap);
                }
                bitmapConsumer.onBitmapLoaded(bitmap);
                return;
            default:
                if (bitmap != null) {
                    LayoutBitmapCache.bitmaps.put(layoutKey, bitmap);
                }
                bitmapConsumer.onBitmapLoaded(bitmap);
                return;
        }
    }
}
