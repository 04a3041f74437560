package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The crop screens' shared helper, made once under lock: size is the side of the square a crop
 * without a back picture is fitted into (the screen's width), and of the square the shape of a
 * crop is found in: its alpha drawn on bitmap (through canvas), read into alphaBytes a row of size
 * bytes after another, and each row's first and last visible column in rowStarts and rowEnds.
 */
public final class CropBitmapHelper {
    public static final Object lock = new Object();
    public static CropBitmapHelper instance;
    public final int size;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final byte[] alphaBytes;
    public final float[] rowStarts;
    public final float[] rowEnds;

    public CropBitmapHelper(Context context) {
        this.size = context.getResources().getDisplayMetrics().widthPixels;
        this.bitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(this.bitmap);
        this.alphaBytes = new byte[this.size * this.size];
        this.rowStarts = new float[this.size];
        this.rowEnds = new float[this.size];
    }
}
