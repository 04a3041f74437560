package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.model.creative.launcher.IconCache;

import java.util.ArrayList;

/**
 * How a theme preview draws its icons, as the icon shape screen sets it: the shape, the style of
 * its fill (the icon itself, the chosen colour, glass, white or black), light or dark, and the
 * brightness of the icon.
 */
public final class ThemeSettings {
    /** The shape; NONE draws the icons as they are. */
    public ShapeType shapeSource = ShapeType.NONE;
    /** The place of the chosen shape in the shape list, or -1 while none was chosen there. */
    public int selectedShapeIndex = -1;
    /** The theme's own shapes. */
    public final ArrayList shapeInfos = new ArrayList();
    /** The icon fills the shape (the default style); otherwise shapeColor fills it. */
    public boolean useDefaultShape = true;
    /** The fill: 0 is the chosen colour (selectedColor), any other value the colour itself. */
    public int shapeColor;
    public int selectedColor = 0xff1e88e5;
    public boolean useDefaultColor = true;
    /** Whether the shapes are drawn dark; one slot, null while not chosen. */
    public final Boolean[] darkFlags = new Boolean[1];
    /** The icon's brightness, 0.8 to 1.2. */
    public float brightness = 1.0f;

    /**
     * The icon drawn as these settings say: clipped to the shape in the default style, else small
     * on the shape filled with the style's colour (darkened in dark mode), its brightness scaled.
     */
    public Drawable createShapedIcon(Context context, Drawable icon, String packageName, ComponentName componentName) {
        int size = Math.max(1, icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 96);
        if (ShapeType.NONE.equals(this.shapeSource)) {
            return icon;
        }
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Path shape = IconCache.shapePath(this.shapeSource.key, size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        ColorMatrix light = new ColorMatrix();
        light.setScale(this.brightness, this.brightness, this.brightness, 1f);
        boolean dark = Boolean.TRUE.equals(this.darkFlags[0]);
        canvas.save();
        canvas.clipPath(shape);
        if (this.useDefaultShape) {
            icon.setBounds(0, 0, size, size);
            icon.setColorFilter(new ColorMatrixColorFilter(light));
            icon.draw(canvas);
            icon.setColorFilter(null);
        } else {
            int fill = this.shapeColor == 0 ? this.selectedColor : this.shapeColor;
            paint.setColor(dark ? ColorUtils.blendARGB(fill, 0xff000000, 0.5f) : fill);
            canvas.drawPath(shape, paint);
            int inset = size / 5;
            icon.setBounds(inset, inset, size - inset, size - inset);
            icon.setColorFilter(new ColorMatrixColorFilter(light));
            icon.draw(canvas);
            icon.setColorFilter(null);
        }
        canvas.restore();
        return new BitmapDrawable(context.getResources(), out);
    }
}
