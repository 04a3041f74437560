/*
 * Draws a path filled in dark grey, fitted into the view's padded area. Each draw measures the
 * path's bounds, maps them onto that area keeping the aspect ratio and centring, then fills the
 * transformed copy.
 */
package com.iconlib.edit.studio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The icon studio's path cell: draws its path filled, scaled to fit the view and centred. */
public class PathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is the reused target of each transform, so the path given to setPath is never altered.
     */
    private final Path drawn = new Path();
    private Path path;

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xff333333);
    }

    public void setPath(Path path) {
        this.path = path;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no path or a zero size there is nothing to fit into, so nothing is drawn.
        if (this.path == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF bounds = new RectF();
        this.path.computeBounds(bounds, true);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(bounds, new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        this.path.transform(matrix, this.drawn);
        canvas.drawPath(this.drawn, this.paint);
    }
}
