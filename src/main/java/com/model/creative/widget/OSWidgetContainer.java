/*
 * FrameLayout that paints its own rounded, smoothed background behind its children. With no
 * background image, dispatchDraw fills the rounded path with a vertical gradient from startColor
 * to endColor. With a bitmap background, draw masks the bitmap into the same path with SRC_IN on a
 * software layer. Any other drawable becomes the normal background, and the canvas is clipped to
 * the path. setBackgroundDrawable chooses between these modes, and gradientDirty marks when the
 * gradient shader must be rebuilt.
 */
package com.model.creative.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.model.creative.launcher.R;
import com.model.creative.launcher.util.UIUtil;

public class OSWidgetContainer extends FrameLayout {

    /**
     * Both colors default to white. The color setters do not mark the gradient dirty, so a new
     * color only appears once gradientDirty is set or the shader is built for the first time.
     */
    public int startColor = Color.WHITE;
    public int endColor = Color.WHITE;
    public LinearGradient gradient;
    public boolean gradientDirty;
    public Drawable backgroundDrawable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public int radius;
    /**
     * Kept within 0 to 1 by setCornerSmoothing and passed with radius to UIUtil.setSmoothRoundPath
     * on every draw.
     */
    public float cornerSmoothing = 1;
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * SRC_IN keeps source pixels only where the destination already has pixels. That is how the
     * bitmap is cut to the rounded path drawn just before it.
     */
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public OSWidgetContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OSWidgetContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 设置矩形绘制区域的圆角半径
        radius = getResources().getDimensionPixelSize(R.dimen.preference_item_width);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // 无背景图时绘制渐变；有背景图时仅在渐变需要刷新且开始与结束颜色均已设置时绘制
        if (backgroundDrawable == null || gradientDirty && startColor != 0 && endColor != 0) {
            // The shader runs from top to bottom along the horizontal center, so the gradient is
            // vertical, and CLAMP extends the end colors. It is rebuilt only when it is missing or
            // dirty, not on a size change alone.
            if ((gradient == null) || gradientDirty) {
                // 生成线性渐变器
                gradient = new LinearGradient(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
                // 绘制图形样式为渐变
                paint.setShader(gradient);
            }
            // 设置矩形大小为视图大小
            rect.set(0, 0, getWidth(), getHeight());

            // 设置平滑圆角路径
            UIUtil.setSmoothRoundPath(path, rect, radius, cornerSmoothing);
            canvas.drawPath(path, paint);
            gradientDirty = false;
        }
        // Children draw after the background path, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        // super.draw calls dispatchDraw, so in this branch the masked image is painted first and
        // the children over it.
        if (backgroundDrawable != null) {
            // 设置矩形大小为视图大小
            rect.set(0, 0, getWidth(), getHeight());
            // 重置画笔
            paint.reset();
            // 设置抗锯齿和过滤器绘制标志
            canvas.setDrawFilter(drawFilter);
            // 设置平滑圆角路径
            UIUtil.setSmoothRoundPath(path, rect, radius, cornerSmoothing);
            // paint.reset above removes the gradient shader and any xfermode, so the path is
            // filled with plain opaque paint, which SRC_IN then replaces with the bitmap on the
            // software layer set in setBackgroundDrawable. The shader returns later because
            // clearing the image marks the gradient dirty.
            if (backgroundDrawable instanceof BitmapDrawable) {
                // 先绘制圆角路径，再以 SRC_IN 模式绘制背景图，使背景图只显示在路径内
                canvas.drawPath(path, paint);
                paint.setXfermode(xfermode);
                canvas.drawBitmap(((BitmapDrawable) backgroundDrawable).getBitmap(), null, rect, paint);
                super.draw(canvas);
            } else {
                // 如果不是位图资源，则直接裁剪画布
                canvas.clipPath(path);
                // Non-bitmap drawables were installed as the normal background, so clipping first
                // confines both that background and the children to the rounded path.
                super.draw(canvas);
            }
        } else {
            super.draw(canvas);
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setCornerSmoothing(float cornerSmoothing) {
        // Clamps into the range 0 to 1; for example, 1.4 becomes 1 and -0.2 becomes 0.
        this.cornerSmoothing = Math.max(0, Math.min(1, cornerSmoothing));
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable d) {
        // The platform background is always cleared first, so a previous drawable never stays
        // behind the new mode.
        super.setBackgroundDrawable(null);
        if (d != null) {
            // 位图背景由自身绘制
            if (d instanceof BitmapDrawable) {
                // ViewGroups may skip draw when they have no background, so this ensures the
                // overridden draw runs and paints the bitmap.
                setWillNotDraw(false);
                backgroundDrawable = d;
                setLayerType(LAYER_TYPE_SOFTWARE, null);
            } else {
                // 如果不是位图资源，则直接作为背景
                backgroundDrawable = d;
                super.setBackgroundDrawable(d);
            }
        } else {
            // On null, the stored image is dropped and the gradient paint is restored for drawing.
            backgroundDrawable = null;
            paint.setXfermode(null);
            gradientDirty = true;
            setLayerType(LAYER_TYPE_NONE, null);
        }
    }
}
