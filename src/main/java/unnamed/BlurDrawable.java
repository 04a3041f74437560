package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A background of the blurred wallpaper (WeatherUtils) with rounded corners. While registered
 * with its provider it is redrawn whenever the provider makes a new blurred copy.
 */
public class BlurDrawable extends Drawable {
    public final WeatherUtils blurProvider;
    public final int radius;
    /** The view the drawable is the background of, while that view is attached. */
    public View attachedView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF mRect = new RectF();

    public BlurDrawable(WeatherUtils blurProvider, int radius) {
        this.blurProvider = blurProvider;
        this.radius = radius;
    }

    /** Starts following the provider's blurred wallpaper. */
    public void register() {
        if (!blurProvider.listeners.contains(this)) {
            blurProvider.listeners.add(this);
        }
    }

    /** After a wallpaper change: nothing is kept here, each draw reads the provider's current copy. */
    public void refresh() {
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap blur = blurProvider == null ? null : blurProvider.getCurrent();
        if (blur == null) {
            // No copy of the wallpaper (a phone may refuse its picture): a dark backdrop, the night
            // settings' background (settings_bg_night_mode), hides what lies under it.
            mPaint.setShader(null);
            mPaint.setColor(mPaint.getAlpha() << 24 | 0x202124);
            mRect.set(getBounds());
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            return;
        }
        Rect bounds = getBounds();
        BitmapShader shader = new BitmapShader(blur, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(bounds.width() / (float) blur.getWidth(), bounds.height() / (float) blur.getHeight());
        matrix.postTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(matrix);
        mPaint.setShader(shader);
        mRect.set(bounds);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
