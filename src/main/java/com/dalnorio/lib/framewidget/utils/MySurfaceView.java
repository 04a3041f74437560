package com.dalnorio.lib.framewidget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

/**
 * The crop screen's photo: shown centred, at least as large as the mask (maskWidth by
 * maskHeight), and moved with a finger; the listener hears of each move.
 */
public class MySurfaceView extends View {
    /** Told when the user moved the photo. */
    public interface OnModifyListener {
        void onModify(MySurfaceView view);
    }

    public int maskWidth;
    public int maskHeight;
    private Bitmap photo;
    private final Matrix matrix = new Matrix();
    private float lastX;
    private float lastY;
    private OnModifyListener modifyListener;

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModifyMySurfaceViewListener(OnModifyListener listener) {
        this.modifyListener = listener;
    }

    /** Loads the photo at uri; a photo that can't be read leaves the view empty. */
    public void setImageUri(Uri uri) {
        this.photo = null;
        if (uri != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                this.photo = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                this.photo = null;
            }
        }
        this.matrix.reset();
        invalidate();
    }

    /** Scales the photo to cover the mask, centred in the view; the user's moves come after. */
    private Matrix placement() {
        Matrix placed = new Matrix();
        if (this.photo != null) {
            float scale = Math.max((float) this.maskWidth / this.photo.getWidth(), (float) this.maskHeight / this.photo.getHeight());
            placed.setScale(scale, scale);
            placed.postTranslate((getWidth() - this.photo.getWidth() * scale) / 2, (getHeight() - this.photo.getHeight() * scale) / 2);
        }
        placed.postConcat(this.matrix);
        return placed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.photo != null) {
            canvas.drawBitmap(this.photo, placement(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            this.matrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
            invalidate();
            if (this.modifyListener != null) {
                this.modifyListener.onModify(this);
            }
        }
        this.lastX = event.getX();
        this.lastY = event.getY();
        return true;
    }

    /** What the view shows, as a bitmap of its size; null before it is laid out. */
    public Bitmap getSurfaceViewBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
