package com.welrovan.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture with a crop frame of a given aspect ratio (g by h), the largest such frame centred on
 * the picture; getCroppedImage gives the part inside it.
 */
public class CropImageView extends AppCompatImageView {
    /** The crop frame. */
    public final CropOverlay b = new CropOverlay();
    public int g = 1;
    public int h = 1;
    private boolean fixedAspectRatio;
    private int guidelines;
    private Bitmap bitmap;
    private final Paint framePaint = new Paint();

    /** The crop frame's aspect ratio. */
    public final class CropOverlay {
        public void setAspectRatioX(int x) {
            g = x;
            invalidate();
        }

        public void setAspectRatioY(int y) {
            h = y;
            invalidate();
        }
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setColor(Color.WHITE);
        this.framePaint.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixedAspectRatio = fixed;
    }

    /** 0 never shows guidelines. */
    public void setGuidelines(int guidelines) {
        this.guidelines = guidelines;
    }

    /** The frame in the picture's pixels. */
    private RectF frame(float width, float height) {
        float ratio = this.fixedAspectRatio && this.g > 0 && this.h > 0 ? (float) this.g / this.h : width / height;
        float frameWidth = Math.min(width, height * ratio);
        float frameHeight = frameWidth / ratio;
        return new RectF((width - frameWidth) / 2, (height - frameHeight) / 2, (width + frameWidth) / 2, (height + frameHeight) / 2);
    }

    /** The part of the picture inside the frame, or null without a picture. */
    public Bitmap getCroppedImage() {
        if (this.bitmap == null) {
            return null;
        }
        RectF crop = frame(this.bitmap.getWidth(), this.bitmap.getHeight());
        return Bitmap.createBitmap(this.bitmap, Math.round(crop.left), Math.round(crop.top),
                Math.max(1, Math.round(crop.width())), Math.max(1, Math.round(crop.height())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            RectF crop = frame(this.bitmap.getWidth(), this.bitmap.getHeight());
            getImageMatrix().mapRect(crop);
            crop.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(crop, this.framePaint);
        }
    }
}
