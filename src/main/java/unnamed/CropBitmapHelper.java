package unnamed;

import android.content.Context;

/**
 * The crop screens' shared helper, made once under lock: size is the side of the square a crop
 * without a back picture is fitted into (the screen's width).
 */
public final class CropBitmapHelper {
    public static final Object lock = new Object();
    public static CropBitmapHelper instance;
    public final int size;

    public CropBitmapHelper(Context context) {
        this.size = context.getResources().getDisplayMetrics().widthPixels;
    }
}
