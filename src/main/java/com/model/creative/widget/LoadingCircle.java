/*
 * Draws a circular progress indicator made of three layers: a background, a clockwise arc whose
 * sweep is currentValue degrees, and a percentage label at the center. The background is a
 * prepared bitmap in the creative or iOS launcher model and a filled circle otherwise. The
 * constructor sizes the stroke and text from dimension resources and launcher settings, and builds
 * a linear animator from 0 to 270 that feeds setCurrentValue. onSizeChanged must run before
 * onDraw, because it sets the center, radius and arcRect that drawing reads.
 */
package com.model.creative.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;


public class LoadingCircle extends View {
    public final Paint paint;
    public float centerX;
    public float centerY;
    public RectF arcRect;
    public float currentValue = 0;
    public float strokeWidth = 10;
    public float textHalfWidth = 0;
    public float textOffset = 20;
    public float ringWidth = 3;
    public float radius = 0;
    public final ValueAnimator animator;
    public int circleBgColor = 0x99ffffff;
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Rect clipRect = new Rect();
    public final Context context;
    public final boolean isIosModel;
    public Bitmap bitmap;


    public LoadingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        isIosModel = TextUtils.equals("launcher_model_ios", SettingData.getLauncherModel(context));
        // The stroke is one and a half times the minimum cell height. ringWidth is zeroed, so only
        // half the stroke width insets the arc.
        strokeWidth = getResources().getDimension(R.dimen.cell_height_min) / 2;
        strokeWidth *= 3;
        ringWidth = 0;
        // The label text size starts at the app label size scaled by the desktop icon scale. A
        // grid of 8 or more rows or columns replaces it with the maximum cell label height, which
        // is not scaled.
        textOffset = getResources().getDimension(R.dimen.app_label_size);
        textOffset *= SettingData.getDesktopIconScale(context);
        if (SettingData.getDesktopGridRow(getContext()) >= 8 || SettingData.getDesktopGridColumn(getContext()) >= 8) {
            textOffset = getResources().getDimension(R.dimen.cell_label_height_max);
        }
        paint.setTextSize(textOffset);
        // After becoming the text size, the value is halved and reused as the baseline's drop
        // below the center, which roughly centers the digits vertically.
        textOffset /= 2;
        animator = ValueAnimator.ofFloat(0, 270);
        // AnimationUpdateListener kind 4, in place while that dispatcher doesn't compile whole.
        animator.addUpdateListener(update -> {
            float value = (Float) update.getAnimatedValue();
            setCurrentValue(value);
            // The loader stops its own animator once the value returns to exactly 0 after the first frame.
            if (value == 0.0f && update.getCurrentPlayTime() > 0) {
                animator.cancel();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        if (Utilities.IS_CREATIVE_LAUNCHER) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.creative_loading_view);
            bitmap = Utilities.createIconBitmap(new BitmapDrawable(bitmap), getContext());
        } else if (isIosModel) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white_blur);
            // In the iOS model the blur bitmap is redrawn through an SRC_IN color filter, which
            // keeps the source alpha but gives every pixel one fixed color.
            final Canvas canvas = new Canvas();
            final Bitmap target = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(target);
            canvas.setDensity(bitmap.getDensity());
            final Paint blurPaint = new Paint();
            blurPaint.setColorFilter(new PorterDuffColorFilter(0xffa1a1a1, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0, 0, blurPaint);
            bitmap = target;
        }


    }


    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        paint.setColor(circleBgColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The paint still holds circleBgColor here, and its alpha also applies when the bitmap is
        // drawn.
        if (bitmap != null && (Utilities.IS_CREATIVE_LAUNCHER || isIosModel)) {
            canvas.getClipBounds(clipRect);
            canvas.drawBitmap(bitmap, null, clipRect, paint);
        } else {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The arc has three colors chosen by sweep. The animator tops out at 270, so the first
        // color appears only if setCurrentValue is given 280 or more.
        if (currentValue >= 280) {
            paint.setColor(0xFFFF7366);
        } else if (currentValue >= 180) {
            paint.setColor(0xFFFFA800);
        } else{
            paint.setColor(0xFF31BF00);
        }
        // Sweeps clockwise, starting from the top at -90 degrees.
        canvas.drawArc(arcRect, -90, currentValue, false, paint);
        paint.setStrokeWidth(0);
        // Degrees become a percent of 360 using integer math: 270 gives 2700 / 36 = 75%, and 100
        // gives 27%.
        String text = ((int) currentValue) * 10 / 36 + "%";
        textHalfWidth = paint.measureText(text) / 2;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(0xFF000000);
        final int shawHeight = context.getResources().getDimensionPixelOffset(R.dimen.cell_shadow_size) / 2;
        canvas.drawText(text, centerX - textHalfWidth, centerY + textOffset - shawHeight, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The integer halves are taken before the padding is subtracted: w = 121 and h = 100 with
        // 10 px left padding give a radius of 50 - 10 = 40.
        radius = (float) Math.min(w / 2, h / 2) - getPaddingLeft();
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // The arc rectangle is inset by half the stroke so the full stroke width stays inside the
        // padding. For example, a 120x120 view with no padding and strokeWidth 30 gives 15..105 on
        // each axis.
        arcRect = new RectF(
                getPaddingLeft() + ringWidth / 2 + strokeWidth / 2,
                getPaddingTop() + ringWidth / 2 + strokeWidth / 2,
                w - getPaddingRight() - ringWidth / 2 - strokeWidth / 2,
                h - getPaddingBottom() - ringWidth / 2 - strokeWidth / 2);
        if (Utilities.IS_CREATIVE_LAUNCHER || isIosModel) {
            arcRect.inset(8, 8);
        }
        super.onSizeChanged(w, h, oldw, oldh);

    }

    public void setCircleBgColor(int circleBgColor) {
        this.circleBgColor = circleBgColor;
    }

    public void setCurrentValue(float current) {
        this.currentValue = current;
        invalidate();
    }

    /**
     * A null listener is ignored. Listeners pile up on the shared animator, so each call adds one
     * more.
     */
    public void setListener(final Animator.AnimatorListener listener) {
        if (listener != null) {
            animator.addListener(listener);
        }
    }


}
