package com.gallery.imageselector.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop screen's dimmed layer with the mask's shape cut out (maskLayer, made by the screen for
 * a view of viewWidth by viewHeight, the screen's size until the view is laid out).
 */
public class MaskView extends View {
    public Bitmap mask;
    public Bitmap maskLayer;
    public int viewWidth;
    public int viewHeight;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewWidth = getResources().getDisplayMetrics().widthPixels;
        this.viewHeight = getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.maskLayer != null && !this.maskLayer.isRecycled()) {
            canvas.drawBitmap(this.maskLayer, 0, 0, null);
        }
    }
}
