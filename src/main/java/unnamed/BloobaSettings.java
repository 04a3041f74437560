package unnamed;

import android.content.Context;

import com.tortadex.blooba.WaterDropItem;

/**
 * The water-drop wallpaper's state that its broadcasts change (MultiplexedReceiver kind 5): the
 * bubble picture ("change_blooba") and the drop settings ("change_border_path"), for a surface
 * of width x height.
 */
public final class BloobaSettings {
    public final Context context;
    public int width;
    public int height;
    public WaterDropItem dropItem;
    public BitmapHolder bitmapHolder;

    public BloobaSettings(Context context, int width, int height, WaterDropItem dropItem) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.dropItem = dropItem;
    }
}
